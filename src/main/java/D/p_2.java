package D;

import app.player.PlayerViewModel2;
import app.ui.HomeTab;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click lambdas merged by R8. kind 12: a tab of the main screen's tab bar was tapped: the tab
 * callback gets the tab (first = the callback, second = the HomeTab, third = the view model).
 * kind 13: the room's jump-to-bottom button: scrolls the message list to the last message (first
 * = the composition's coroutine scope, second = the list state, third = the room view model).
 * kind 14: the room settings item of the room's top bar menu: closes the menu and opens the room's
 * settings (first = the menu's expanded state holder, second = the Context, third = the room view
 * model).
 */
public final class p_2 extends Lambda implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public p_2(Object first, Object second, Object third, int kind) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12: {
                ((Function1) this.first).invoke((HomeTab) this.second);
                return Unit.INSTANCE;
            }
            case 14: {
                ((c0.W) ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element).setValue(Boolean.FALSE);
                android.content.Context context = (android.content.Context) this.second;
                android.content.Intent intent = new android.content.Intent(context, net.caltario.activity.RoomSettingsActivity.class);
                intent.putExtra("room", (String) ((PlayerViewModel2) this.third).roomName.getValue());
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToBottom((J.A_2) this.second, (PlayerViewModel2) this.third, null));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Scrolls the list to its last item (the newest message).
     */
    public static final class ScrollToBottom extends SuspendLambda implements Function2<Object, Object, Object> {
        public int label;
        public final J.A_2 listState;
        public final PlayerViewModel2 viewModel;

        public ScrollToBottom(J.A_2 listState, PlayerViewModel2 viewModel, Continuation continuation) {
            super(2, continuation);
            this.listState = listState;
            this.viewModel = viewModel;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ScrollToBottom(this.listState, this.viewModel, completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((ScrollToBottom) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    int last = this.viewModel.messages.size() - 1;
                    if (last < 0) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    if (this.listState.animateScrollToItem(last, 0, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
    }
}
