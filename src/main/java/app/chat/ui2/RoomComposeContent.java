/*
 * Composable body for the room screen, where the index passed at construction picks which section
 * an instance renders. Instances nest: 1 wraps a 0 instance in ErrorSectionComposable, 3 builds
 * the room layout with a 2 instance as content, and any other index (for example 5) provides a
 * value to an index 4 instance and then adds the message section. Every branch first applies the
 * same skip test on the changed flags and renders nothing when it passes.
 */
package app.chat.ui2;

import O0.o0_2;

import app.lambda.StateFlowHolder;
import Z.e0_2;
import Z.p1_2;
import Z.t1_2;

import app.ui.ChatBubbleComposables;
import app.ui.ChatUtils;
import app.ui.ChatUtilsKt;
import app.ui.RoomScreen;

import app.theme.ErrorSectionComposable;

import effects.ConnectionEffects;

import net.caltario.view.activity.RoomActivity;

public final class RoomComposeContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chosen by the code that creates the instance and never changed; it selects the switch branch
     * below.
     */
    public final int index;
    public final RoomActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i8 = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RoomActivity roomActivity = this.activity;
        switch (i8) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                // The mask keeps bits 0, 1 and 3, so a flags value of 2 or 6 gives 2 and, when
                // composer.z() is true, calls composer.N() instead of rendering, while 3 gives 3
                // and renders.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    boolean bl = RoomActivity.isRoomActive;
                    ChatUtils.ViewModelScreen(roomActivity.getRoomState(), composer, 8);
                }
                return unit;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    // The inner index 0 instance, keyed -1563051058, becomes the content shown
                    // inside the error section.
                    ErrorSectionComposable.render(false, k0.f_2.c(-1563051058, new RoomComposeContent(roomActivity, 0), composer2), composer2, 48);
                }
                return unit;
            case 2:
                c0.q_2 composer3 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.z()) {
                    composer3.N();
                    return unit;
                }
                boolean bl = RoomActivity.isRoomActive;
                ChatBubbleComposables.ChatScreen(roomActivity.getRoomState(), composer3, 8);
                return unit;
            case 3:
                c0.q_2 composer6 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.z()) {
                    composer6.N();
                } else {
                    StateFlowHolder viewModel = t1_2.e(composer6);
                    boolean bl3 = RoomActivity.isRoomActive;
                    // The loading reset effect is only composed while the room state's visible
                    // flag is true.
                    boolean booleanValue = (Boolean) roomActivity.getRoomState().visible.getValue();
                    composer6.S(-695651858);
                    if (booleanValue) {
                        c0.d_2.f(new LoadingResetContinuation(viewModel, roomActivity, null), composer6, unit);
                    }
                    composer6.q(false);
                    // The value from composer6.I() is replaced, when it equals c0.l.a, by a c0.x_2
                    // built from c0.d_2.y and passed to composer6.c0. Its x field is the coroutine
                    // scope used below.
                    Object remembered = composer6.I();
                    if (remembered == c0.l.a) {
                        kotlinx.coroutines.CoroutineScope createdScope = c0.d_2.y(composer6);
                        c0.x_2 scopeHolder = new c0.x_2(createdScope);
                        composer6.c0(scopeHolder);
                        remembered = scopeHolder;
                    }
                    kotlinx.coroutines.CoroutineScope coroutineScope = ((c0.x_2) remembered).x;
                    composer6.S(-695641347);
                    // Connection changes are observed only while the view model's animatable value
                    // is Open.
                    if ((e0_2) viewModel.animatable.g.getValue() == e0_2.Open) {
                        ConnectionEffects.observe(false, new p1_2(coroutineScope, viewModel), composer6, 0);
                    }
                    composer6.q(false);
                    // The index 2 instance supplies the chat screen as the layout's content, and
                    // ComposeActionLambda variant 26 is given the same scope and view model.
                    RoomScreen.RoomLayout(roomActivity.getRoomState(), viewModel, new app.flow.ComposeActionLambda(coroutineScope, roomActivity, viewModel, 26), k0.f_2.c(2083777585, new RoomComposeContent(roomActivity, 2), composer6), composer6, 3080);
                }
                return unit;
            case 4:
                c0.q_2 composer8 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.z()) {
                    composer8.N();
                    return unit;
                }
                boolean bl4 = RoomActivity.isRoomActive;
                // The panel is left out entirely while showListeners is false.
                if ((Boolean) roomActivity.getRoomState().showListeners.getValue()) {
                    // RoomActionLambda indexes 0 to 4 become the panel's five callbacks, in this
                    // order.
                    ChatUtilsKt.ListenersPanel(roomActivity.getRoomState(), new RoomActionLambda(roomActivity, 0), new RoomActionLambda(roomActivity, 1), new RoomActionLambda(roomActivity, 2), new RoomActionLambda(roomActivity, 3), new RoomActionLambda(roomActivity, 4), composer8, 8);
                }
                return unit;
            default:
                break;
        }
        // Any index outside 0 to 4 falls through to here.
        c0.q_2 composer9 = (c0.q_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer9.z()) {
            composer9.N();
            return unit;
        }
        // The index 4 instance renders inside this call, so the listeners panel is composed before
        // the message section.
        c0.d_2.a(o0_2.l.a(i1.l.Ltr), k0.f_2.c(1289745612, new RoomComposeContent(roomActivity, 4), composer9), composer9, 56);
        boolean bl5 = RoomActivity.isRoomActive;
        // The stream section is shown only while the room has a stream (joinedStream, set by
        // stream_exists); its action is RoomActionLambda index 5.
        if (!(Boolean) roomActivity.getRoomState().joinedStream.getValue()) return unit;
        // The section's title string is read from a resource during composition.
        String string = K5.b_2.Q(2131886575, composer9);
        ChatUtilsKt.MessageSection(roomActivity.getRoomState(), string, new RoomActionLambda(roomActivity, 5), composer9, 8);
        return unit;
    }

    public RoomComposeContent(RoomActivity roomActivity, int index) {
        // The arity 2 matches the (composer, flags) arguments that invoke receives.
        super(2);
        this.index = index;
        this.activity = roomActivity;
    }
}
