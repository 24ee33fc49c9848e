/*
 * Draws a chat room screen with Jetpack Compose. ChatScreen builds a tinted column holding an
 * animated header, a box with the message list and a jump-to-bottom button, and an optional left
 * drawer, right drawer and player sheet, each chosen by a flag on PlayerViewModel2. MessageItem,
 * OwnMessageItem and OtherMessageItem each lay out one row: UserAvatarRow beside a bubble from
 * BubbleWithActions, SelectableBubble or SelectableBubbleAlt. MessageContent renders a body by
 * switching on the ordinal of the message type, and UserNameRow and MessageFooter draw badge and
 * detail rows. The bubble methods share two static corner shapes, and vector icons are built on
 * first use and kept in static fields. Each method calls composer.U with its own number near the
 * start, hands shifted and masked slices of its integer changed word to callees, and ends by
 * storing a restart object into the scope from composer.s().
 */
package app.ui;

import app.chat.RoomMessage;
import app.chat.RoomRole;
import app.image.RemoteImages;
import app.player.PlayerViewModel2;

import Z.Z1_2;
import Z.e2_2;
import Z.j2_2;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The class is abstract and has only static members, so its shapes and composable methods are used
 * directly on the class, always with a composer and a changed flag word.
 */
public abstract class ChatBubbleComposables {

    // Tailed: first corner 4, the other three 15
    public static final O.d_2 tailedBubbleShape = new O.d_2(
            new O.b_2(4), new O.b_2(15F),
            new O.b_2(15F), new O.b_2(15F)
    );

    // Standard: all corners 15
    public static final O.d_2 bubbleShape = new O.d_2(
            new O.b_2(15F), new O.b_2(15F),
            new O.b_2(15F), new O.b_2(15F)
    );

    /**
     * Draws the message details inside a bubble with the standard shape. When the low three flag
     * bits are zero they are filled from composer.f(message): 4 if it returns true, 2 otherwise.
     * The result is masked with 0xb; if that equals 2 and composer.z() is true, composer.N() runs
     * instead of drawing. Example: changed 0 and f false give 2, so drawing is skipped when z() is
     * true. With f true the value is 4, and 4 & 0xb is 0, so the bubble is drawn.
     */
    public static final void MessageFooter(RoomMessage message, c0.q_2 composer, int changed) {
        composer.U(1235581338);
        if ((((changed & 0xe) == 0 ? (composer.f(message) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.z()) {
            composer.N();
        } else {
            long background;
            // Both branches read field r of the color scheme from Z.L_2.a. They differ only in the
            // group number passed to composer.S, so the background is the same either way.
            if (!N8.l.b0(composer)) {
                composer.S(-1075573310);
                background = ((Z.J_2) composer.k(Z.L_2.a)).r;
                composer.q(false);
            } else {
                composer.S(-1075511806);
                background = ((Z.J_2) composer.k(Z.L_2.a)).r;
                composer.q(false);
            }
            o0.r_2 modifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 7);
            // The content is MessageDetailsContent with tag 1. UserNameRow builds the same class
            // with tag 0.
            k0.a_2 content = k0.f_2.c(-1645254667, new MessageDetailsContent(message, 1), composer);
            // bubbleShape is always used here, whatever the message is. The flag value 12582966
            // and the final 120 are constants and do not depend on changed.
            e2_2.a(modifier, bubbleShape, background, 0L, 0.0F, 0.0F, null, content, composer, 12582966, 120);
        }
        // If composer.s() returns a scope, a MessageRestart holding the same message and changed
        // word is stored in its d field; a null scope stores nothing. This file uses tag 2 here,
        // tag 0 in MessageContent and tag 1 in UserNameRow.
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new MessageRestart(message, changed, 2);
        }
    }

    /**
     * Draws a bubble whose content is BubbleContent, built with the view model and tag 1. This
     * bubble method computes no flag bits and has no skip path, so the surface is emitted on every
     * call, and changed is used only for the restart object.
     */
    public static final void BubbleWithActions(RoomMessage message, boolean showAvatar, PlayerViewModel2 viewModel, c0.q_2 composer, int changed) {
        composer.U(-1169696715);
        // Each of the three bubble methods makes this choice: showAvatar true gives
        // tailedBubbleShape, false gives bubbleShape.
        O.d_2 shape = showAvatar ? tailedBubbleShape : bubbleShape;
        composer.S(-859838697);
        // When N8.l.b0(composer) is false, the fixed color v0.t_2.f is used. When it is true,
        // field r of the color scheme is used, the same field MessageFooter reads.
        long background = !N8.l.b0(composer) ? v0.t_2.f : ((Z.J_2) composer.k(Z.L_2.a)).r;
        composer.q(false);
        e2_2.a(androidx.compose.foundation.layout.c_2.n(o0.o.a), shape, background, 0L, 0.0F, 0.0F, null,
                k0.f_2.c(1118306490, new BubbleContent(showAvatar, message, viewModel, 1), composer), composer, 12582918, 120);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // The restart object is a five-argument T.f_2 built from the three parameters, changed
            // and 3.
            scope.d = new T.f_2(message, showAvatar, viewModel, changed, 3);
        }
    }

    /**
     * Draws a bubble whose content is BubbleContent with tag 0, given the Android Context from the
     * composition instead of the view model. Within the flag word, message takes bits 0x0e and
     * showAvatar takes bits 0x70.
     */
    public static final void SelectableBubble(RoomMessage message, boolean showAvatar, c0.q_2 composer, int changed) {
        composer.U(1438291241);
        int dirty;
        // Low bits of zero mean the caller supplied no state for message. They are then filled
        // from composer.f(message): 4 when it returns true, 2 otherwise.
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // showAvatar's slot is filled the same way from composer.g, giving 32 or 16, and the whole
        // value is masked with 0x5b. Example: changed 0 with both checks false gives 2 | 16 = 18,
        // and 18 & 0x5b = 18, so composer.z() decides whether to skip. If either check is true,
        // the masked value is not 18 and the bubble is drawn.
        if ((((changed & 0x70) == 0 ? dirty | (composer.g(showAvatar) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.z()) {
            composer.N();
        } else {
            O.d_2 shape = showAvatar ? tailedBubbleShape : bubbleShape;
            // The Context is read from AndroidCompositionLocals_androidKt.b only on the drawing
            // path. It is handed to BubbleContent.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.S(-1449719936);
            long background = !N8.l.b0(composer) ? v0.t_2.f : ((Z.J_2) composer.k(Z.L_2.a)).r;
            composer.q(false);
            e2_2.a(androidx.compose.foundation.layout.c_2.n(o0.o.a), shape, background, 0L, 0.0F, 0.0F, null,
                    k0.f_2.c(-1844192658, new BubbleContent(showAvatar, message, context, 0), composer), composer, 12582918, 120);
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // SelectableBubble stores BubbleRestart with tag 0; SelectableBubbleAlt stores tag 1.
            scope.d = new BubbleRestart(message, showAvatar, changed, 0);
        }
    }

    /**
     * Uses the same flag checks, shape choice and background rule as SelectableBubble. The content
     * here is Q7.q_2, built from showAvatar and message, and no Context is read.
     */
    public static final void SelectableBubbleAlt(RoomMessage message, boolean showAvatar, c0.q_2 composer, int changed) {
        composer.U(-1852708680);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The skip test matches SelectableBubble's: a masked value of 18 plus composer.z() being
        // true leads to composer.N().
        if ((((changed & 0x70) == 0 ? dirty | (composer.g(showAvatar) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.z()) {
            composer.N();
        } else {
            O.d_2 shape = showAvatar ? tailedBubbleShape : bubbleShape;
            composer.S(1162404259);
            long background = !N8.l.b0(composer) ? v0.t_2.f : ((Z.J_2) composer.k(Z.L_2.a)).r;
            composer.q(false);
            e2_2.a(androidx.compose.foundation.layout.c_2.n(o0.o.a), shape, background, 0L, 0.0F, 0.0F, null,
                    k0.f_2.c(-82203565, new Q7.q_2(showAvatar, message), composer), composer, 12582918, 120);
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new BubbleRestart(message, showAvatar, changed, 1);
        }
    }

    /**
     * Builds the root screen. Order matters: the coroutine scope, the list state and the three
     * drawer states are created before the list, the effects, the jump button and the drawers that
     * receive them.
     */
    public static final void ChatScreen(PlayerViewModel2 viewModel, c0.q_2 composer, int changed) {
        // A null view model fails here, before composer.U is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.U(-729531440);
        Context appContext = ChatUtils.appContext;
        // appContext must be set before the first composition. If it is null, Intrinsics.throwUninitializedPropertyAccessException is called,
        // and the throw null after it ends the method with a NullPointerException should that call
        // return.
        if (appContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // The string from i1.b_2.x for these arguments is passed as username into the list's
        // ComposeActionLambda. It comes from appContext, not from the composition's local Context.
        String username = i1.b_2.x(appContext, "default", 0, "username", "0");
        Context localContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        m0.p_2 messages = viewModel.messages;
        // The list state starts at the index of the last message. Example: 12 messages give index
        // 11. An empty list gives 0 instead of -1.
        J.A_2 listState = J.D_2.a(messages.size() > 0 ? messages.size() - 1 : 0, composer, 2);
        // composer.I() is compared with the sentinel c0.l.a. On a match, a scope is made with
        // c0.d_2.y, wrapped in c0.x_2 and stored with composer.c0. On passes where composer.I()
        // returns the stored holder, its scope is reused rather than a new one being made.
        Object cachedScope = composer.I();
        c0.Q_2 empty = c0.l.a;
        if (cachedScope == empty) {
            kotlinx.coroutines.CoroutineScope newScope = c0.d_2.y(composer);
            c0.x_2 scopeHolder = new c0.x_2(newScope);
            composer.c0(scopeHolder);
            cachedScope = scopeHolder;
        }
        // The scope is taken from the holder's x field, whether the holder is new or remembered.
        // The effects, the jump button and the drawers all receive it.
        kotlinx.coroutines.CoroutineScope coroutineScope = ((c0.x_2) cachedScope).x;
        // Z.k1.f is called three times, for the right drawer, the left drawer and the bottom
        // sheet. Each state is passed only to its own component below.
        Z1_2 rightDrawerState = Z.k1.f(composer);
        Z1_2 leftDrawerState = Z.k1.f(composer);
        Z1_2 sheetState = Z.k1.f(composer);
        composer.S(2136000009);
        // The screen background is a fixed color from app.ui.graphics.K_2.d when N8.l.b0 is false,
        // otherwise field p of the color scheme.
        long background = !N8.l.b0(composer) ? app.ui.graphics.K_2.d(4293718001L) : ((Z.J_2) composer.k(Z.L_2.a)).p;
        composer.q(false);
        o0.o modifierRoot = o0.o.a;
        o0.r_2 columnModifier = androidx.compose.foundation.a_2.a(modifierRoot, background, app.ui.graphics.K_2.a_3);
        // Each layout node in this file is emitted with one sequence. Build the measure policy,
        // read composer.P as the key and composer.m() as the locals, and materialize the modifier.
        // Then call composer.W() and create the node with composer.l when composer.O is true, or
        // call composer.f0() otherwise. Finally apply the policy, locals, key and modifier through
        // the N0.i_2 setters.
        I.u_2 columnPolicy = I.s_2.a(I.j_2.c, o0.b_2.Y, composer, 0);
        int columnKey = composer.P;
        c0.g0_2 columnLocals = composer.m();
        o0.r_2 columnMaterialized = o0.a_2.d(composer, columnModifier);
        N0.j_2.a_3.getClass();
        N0.n_2 nodeFactory = N0.i_2.b;
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        N0.h_2 setMeasurePolicy = N0.i_2.f;
        c0.d_2.S(setMeasurePolicy, composer, columnPolicy);
        N0.h_2 setLocals = N0.i_2.e;
        c0.d_2.S(setLocals, composer, columnLocals);
        N0.h_2 setKey = N0.i_2.i;
        // The key setter runs only when composer.O is true or the remembered value differs from
        // columnKey. Otherwise it is not called.
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), columnKey)) {
            B.a_2.A(columnKey, composer, columnKey, setKey);
        }
        N0.h_2 setModifier = N0.i_2.c;
        c0.d_2.S(setModifier, composer, columnMaterialized);
        // Whether the header shows follows viewModel.showHeader, using the two B.z_2 specs. Its
        // content is B.m_2 with tag 9, bound to the view model.
        androidx.compose.animation.a_2.b((Boolean) viewModel.showHeader.getValue(), null, B.z_2.a(null, 3), B.z_2.b(null, 3),
                null, k0.f_2.c(-1075419618, new B.m_2(9, viewModel), composer), composer, 1600518);
        // A box with alignment o0.b_2.x holds the list and the jump button, so the button can take
        // an alignment from boxScope. It reuses the column's nodeFactory and setters.
        L0.H_2 boxPolicy = I.o.e(o0.b_2.x, false);
        int boxKey = composer.P;
        c0.g0_2 boxLocals = composer.m();
        o0.r_2 boxMaterialized = o0.a_2.d(composer, modifierRoot);
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        c0.d_2.S(setMeasurePolicy, composer, boxPolicy);
        c0.d_2.S(setLocals, composer, boxLocals);
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), boxKey)) {
            B.a_2.A(boxKey, composer, boxKey, setKey);
        }
        c0.d_2.S(setModifier, composer, boxMaterialized);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        // The message list is driven by listState from above. Its items come from
        // ComposeActionLambda with tag 23, given the view model, the username and the local
        // Context.
        a.a_2.e(androidx.compose.foundation.layout.c_2.c, listState, null, false, null, null, null, false,
                new app.flow.ComposeActionLambda(viewModel, username, localContext, 23), composer, 6, 252);
        composer.S(-532640269);
        // The jump-button state is built once from ClickHandler with tag 2 through c0.d_2.C and
        // stored with composer.c0. On later passes it is read back from composer.I(). The same
        // object is handed to ReloadCoroutine, and its value, cast to Boolean, makes the button
        // visible.
        Object cachedJumpState = composer.I();
        if (cachedJumpState == empty) {
            cachedJumpState = c0.d_2.C(new ClickHandler(viewModel, 2, listState));
            composer.c0(cachedJumpState);
        }
        c0.J0_2 showJumpToBottom = (c0.J0_2) cachedJumpState;
        composer.q(false);
        Object messageKey = viewModel.messageEvent.getValue();
        // ReloadCoroutine gets the shared scope, the view model, the list state and the jump
        // state, with the current messageEvent value as its key argument. ScrollRequestEffect
        // below gets the scrollEvent value in the same way, but not the jump state.
        c0.d_2.f(new ReloadCoroutine(coroutineScope, viewModel, listState, showJumpToBottom, null), composer, messageKey);
        Object scrollKey = viewModel.scrollEvent.getValue();
        c0.d_2.f(new ScrollRequestEffect(coroutineScope, viewModel, listState, null), composer, scrollKey);
        // The button is aligned at o0.b_2.J inside the box. Its click handler, D.p_2 with tag 13,
        // shares the scope and list state with the effects.
        JumpToBottomButton((Boolean) showJumpToBottom.getValue(), new D.p_2(coroutineScope, listState, viewModel, 13),
                boxScope.a(modifierRoot, o0.b_2.J), composer, 0);
        // This matches the box's composer.W() call, and the final q(true) matches the column's.
        // The drawer and sheet calls therefore fall between the two.
        composer.q(true);
        composer.S(2047167269);
        // Each drawer and the sheet is emitted only while its view-model flag is true. Each gets
        // the constant 576 as its flag word.
        if ((Boolean) viewModel.showRightDrawer.getValue()) {
            RightDrawer(rightDrawerState, coroutineScope, viewModel, composer, 576);
        }
        composer.q(false);
        composer.S(2047174257);
        if ((Boolean) viewModel.showLeftDrawer.getValue()) {
            LeftDrawer(leftDrawerState, coroutineScope, viewModel, composer, 576);
        }
        composer.q(false);
        composer.S(2047181603);
        if ((Boolean) viewModel.showSheet.getValue()) {
            ChatHelper.playerBottomSheet(sheetState, coroutineScope, viewModel, composer, 576);
        }
        composer.q(false);
        // Matches the column's composer.W() call.
        composer.q(true);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // Stores ChatScreenRestart with tag 0, holding the view model and the changed word.
            scope.d = new ChatScreenRestart(viewModel, changed, 0);
        }
    }

    /**
     * Slides a small button by animating an offset between -32 and 32 on a transition over
     * Visibility, and draws the button only while the offset is above zero. In the flag word,
     * visible takes bits 0x0e (from composer.g), onClick takes 0x70 (from composer.h) and modifier
     * takes 0x380 (from composer.f).
     */
    public static final void JumpToBottomButton(boolean visible, D.p_2 onClick, o0.r_2 modifier, c0.q_2 composer, int changed) {
        composer.U(-1588879448);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Skip test: if all three parameters are reported unchanged, the value is 2 | 16 | 128 =
        // 146, and 146 & 0x2db = 146, so composer.z() decides. Any changed slot gives a different
        // value and the body runs.
        if ((dirty & 0x2db) == 146 && composer.z()) {
            composer.N();
        } else {
            Visibility gone = Visibility.GONE;
            // The transition target is VISIBLE when visible is true, otherwise GONE. The string is
            // the transition's label.
            C.r0_2 transition = C.v0_2.c(visible ? Visibility.VISIBLE : gone, "JumpToBottom visibility animation", composer, 48);
            C.x0_2 converter = C.y0_2.c;
            Visibility current = (Visibility) transition.c();
            composer.S(-1877918738);
            // The offset for the current state is -32 when GONE and 32 otherwise. The target gets
            // the same rule below, so a settled visible button sits at 32 and a settled hidden one
            // at -32.
            float initialOffset = current == gone ? (float) -32 : 32;
            composer.q(false);
            i1.f_2 initialValue = new i1.f_2(initialOffset);
            Visibility target = (Visibility) transition.d.getValue();
            composer.S(-1877918738);
            float targetOffset = target == gone ? (float) -32 : 32;
            composer.q(false);
            i1.f_2 targetValue = new i1.f_2(targetOffset);
            // transition.f() is called after both end values are built and before the spec and
            // animation are created.
            transition.f();
            composer.S(-575880366);
            Object noKey = C.F0_2.a;
            // The spec comes from C.e_2.m with i1.f_2(0.1) as its third argument. The initial
            // value, target value, spec and converter then go to C.v0_2.b.
            C.Z_2 spec = C.e_2.m(0.0F, 0.0F, new i1.f_2(0.1F), 3);
            composer.q(false);
            C.m0_2 offsetAnimation = C.v0_2.b(transition, initialValue, targetValue, spec, converter, composer, 196608);
            float offset = ((i1.f_2) offsetAnimation.H.getValue()).x;
            float zero = 0;
            // The button is emitted only while the offset is positive. Example: when hiding, the
            // value moves from 32 toward -32, so the button stays until it reaches 0 and then
            // disappears. When showing, it appears once the value passes 0. At exactly 0 nothing
            // is drawn.
            if (Float.compare(offset, zero) > 0) {
                c0.K0 colorSchemeLocal = Z.L_2.a;
                long containerColor = ((Z.J_2) composer.k(colorSchemeLocal)).p;
                long contentColor = ((Z.J_2) composer.k(colorSchemeLocal)).a;
                // The offset is read from the animation again, negated, and passed as the second
                // offset argument with 0 as the first. The size argument is 36.
                o0.r_2 buttonModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.e(modifier, zero,
                        -((i1.f_2) offsetAnimation.H.getValue()).x), 36);
                k0.a_2 buttonContent = ChatComposableSingletons.buttonContent;
                // dirty >> 3 & 0xe moves onClick's bits from 0x70 down to the first slot. Example:
                // dirty 0x20 gives 0x4. 0xc00000 is ORed in. Fields p and a of the color scheme
                // supply the two colors.
                Z.p0_2.a(onClick, buttonModifier, null, containerColor, contentColor, null, null, composer, dirty >> 3 & 0xe | 0xc00000);
            }
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // T.f_2 is built here with its four-argument constructor. BubbleWithActions uses the
            // five-argument one.
            scope.d = new T.f_2(visible, onClick, modifier, changed);
        }
    }

    /**
     * Emits Z.k1.a bound to drawerState. Its first argument is ViewModelActions with tag 1, and
     * its content is BottomSheetContent with tag 1, which receives the scope, the drawer state and
     * the view model.
     */
    public static final void LeftDrawer(Z1_2 drawerState, kotlinx.coroutines.CoroutineScope coroutineScope, PlayerViewModel2 viewModel, c0.q_2 composer, int changed) {
        composer.U(457470588);
        // changed << 6 & 0x380 moves the drawer state's bits from 0x0e up to 0x380. Example:
        // changed 2 gives 128. ChatScreen passes 576, which has no low bits set, so 0 goes
        // through.
        Z.k1.a(new ViewModelActions(viewModel, 1), null, drawerState, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                k0.f_2.c(-1025448705, new BottomSheetContent(1, coroutineScope, drawerState, viewModel), composer), composer, changed << 6 & 0x380, 384);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda(drawerState, coroutineScope, viewModel, changed, 1);
        }
    }

    /**
     * Draws the sender's avatar in a box aligned at o0.b_2.x, or a spacer when showAvatar is
     * false. A click runs StateUpdateLambda with the view model and message. A long click runs a
     * ValueSetterLambda on state and message, which is remembered between passes and rebuilt when
     * the flag bits for state or message require it. For roles other than none and member, a star
     * is added to the box.
     */
    public static final void UserAvatarRow(int changed, app.lambda.SwitchLambda state, c0.q_2 composer, PlayerViewModel2 viewModel, RoomMessage message, boolean showAvatar) {
        composer.U(2010211553);
        o0.o modifierRoot = o0.o.a;
        o0.i_2 topStart = o0.b_2.x;
        L0.H_2 boxPolicy = I.o.e(topStart, false);
        int boxKey = composer.P;
        c0.g0_2 boxLocals = composer.m();
        o0.r_2 boxMaterialized = o0.a_2.d(composer, modifierRoot);
        N0.j_2.a_3.getClass();
        N0.n_2 nodeFactory = N0.i_2.b;
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        c0.d_2.S(N0.i_2.f, composer, boxPolicy);
        c0.d_2.S(N0.i_2.e, composer, boxLocals);
        N0.h_2 setKey = N0.i_2.i;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), boxKey)) {
            B.a_2.A(boxKey, composer, boxKey, setKey);
        }
        c0.d_2.S(N0.i_2.c, composer, boxMaterialized);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        if (showAvatar) {
            composer.S(-1430688703);
            // bordered is true only for the exact string "1". Any other value, including null,
            // takes the plain branch.
            boolean bordered = kotlin.jvm.internal.Intrinsics.areEqual(message.avatarBorder, "1");
            c0.Q_2 empty = c0.l.a;
            String avatarUrl = message.avatarUrl;
            if (bordered) {
                composer.S(-1430706590);
                StateUpdateLambda onClick = new StateUpdateLambda(viewModel, message, 0);
                composer.S(1616420117);
                // invalid is 1 when state or message must be treated as changed. For state, within
                // bits 0x70: bits 0x20 count as changed outright and bits 0x10 as unchanged. With
                // bits 0, (0 ^ 0x30) = 48 > 32, so composer.f(state) decides. The message half
                // applies the same test with 0x180 and 256.
                int invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.f(state) || (changed & 0x30) == 32 ? 1 : 0)
                        | ((changed & 0x380 ^ 0x180) > 256 && composer.f(message) || (changed & 0x180) == 256 ? 1 : 0);
                Object cached = composer.I();
                // A new ValueSetterLambda with tag 0 is built and stored when invalid is set or
                // nothing is remembered yet. Otherwise the remembered instance is reused.
                if (invalid != 0 || cached == empty) {
                    cached = new ValueSetterLambda(state, message, 0);
                    composer.c0(cached);
                }
                kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) cached;
                composer.q(false);
                // Both handlers go into androidx.compose.foundation.a_2.e with 47, and the layout
                // calls with 5 and 45 are applied after it. The plain branch builds the same
                // chain.
                o0.r_2 clickableAvatar = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(onClick,
                        onLongClick, 47), 5, 0.0F, 2), 45);
                float borderWidth = 1;
                long borderColor = v0.t_2.h;
                O.d_2 circle = O.e_2.a;
                app.ui.graphics.Q_2 innerBrush = new app.ui.graphics.Q_2(borderColor);
                // Two BorderModifierNodeElement layers of width 1 and color v0.t_2.h, each with
                // its own Q_2 brush, are stacked on the circle O.e_2.a before clipping to that
                // circle. The plain branch clips without borders.
                o0.r_2 innerBordered = clickableAvatar.d(new BorderModifierNodeElement(borderWidth, innerBrush, circle));
                app.ui.graphics.Q_2 outerBrush = new app.ui.graphics.Q_2(borderColor);
                // RemoteImages.avatar loads avatarUrl with the result of K4.a_2.V for that
                // resource as its fourth argument. The plain branch passes the same one.
                RemoteImages.avatar(avatarUrl, null, ModifierUtils.clip(innerBordered.d(new BorderModifierNodeElement(borderWidth, outerBrush, circle)), circle),
                        K4.a_2.V(2131230978, composer), composer);
                composer.q(false);
            } else {
                composer.S(-1429773986);
                StateUpdateLambda onClick = new StateUpdateLambda(viewModel, message, 1);
                composer.S(1616450197);
                int invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.f(state) || (changed & 0x30) == 32 ? 1 : 0)
                        | ((changed & 0x380 ^ 0x180) > 256 && composer.f(message) || (changed & 0x180) == 256 ? 1 : 0);
                Object cached = composer.I();
                if (invalid != 0 || cached == empty) {
                    // The plain branch uses tag 1 where the bordered branch uses tag 0, for both
                    // ValueSetterLambda and StateUpdateLambda.
                    cached = new ValueSetterLambda(state, message, 1);
                    composer.c0(cached);
                }
                kotlin.jvm.functions.Function0 onLongClick = (kotlin.jvm.functions.Function0) cached;
                composer.q(false);
                RemoteImages.avatar(avatarUrl, null,
                        ModifierUtils.clip(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(onClick,
                        onLongClick, 47), 5, 0.0F, 2), 45), O.e_2.a), K4.a_2.V(2131230978, composer), composer);
                composer.q(false);
            }
            RoomRole none = RoomRole.none;
            RoomRole role = message.role;
            // Messages whose role is none or member get no star.
            if (role != none && role != RoomRole.member) {
                int ordinal = role.ordinal();
                // Star color by ordinal: 0 gives a fixed K_2.d color, 1 gives v0.t_2.g, 2 gives
                // v0.t_2.i, and any higher ordinal gives v0.t_2.j.
                long starColor = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? v0.t_2.j : v0.t_2.i : v0.t_2.g
                        : app.ui.graphics.K_2.d(4294675456L);
                // The star modifier aligns to the box's top start and uses size 15.
                o0.r_2 starModifier = androidx.compose.foundation.layout.c_2.g(boxScope.a(modifierRoot, topStart), 15);
                B0.f_2 starIcon = N8.l.d;
                // The star vector is built only while N8.l.d is null and is then stored there, so
                // later passes reuse it without rebuilding the path.
                if (starIcon == null) {
                    B0.e_2 builder = new B0.e_2("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = B0.J_2.a;
                    app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(v0.t_2.b);
                    B0.g_2 path = new B0.g_2(0);
                    path.r(12.0F, 17.27F);
                    path.p(18.18F, 21.0F);
                    path.q(-1.64F, -7.03F);
                    path.p(22.0F, 9.24F);
                    path.q(-7.19F, -0.61F);
                    path.p(12.0F, 2.0F);
                    path.p(9.19F, 8.63F);
                    path.p(2.0F, 9.24F);
                    path.q(5.46F, 4.73F);
                    path.p(5.82F, 21.0F);
                    path.j();
                    B0.e_2.a(builder, path.x, fill);
                    starIcon = builder.b();
                    N8.l.d = starIcon;
                }
                Z.t0_2.b(starIcon, null, starModifier, starColor, composer, 48, 0);
            }
            composer.q(false);
        } else {
            composer.S(-1428121624);
            // Without an avatar, a spacer built from c_2.k(55) takes its place.
            I.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(55));
            composer.q(false);
        }
        composer.q(true);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // ParamsLambda is built here with the view model first and no tag. The three row
            // methods use a different constructor.
            scope.d = new ParamsLambda(viewModel, state, message, showAvatar, changed);
        }
    }

    /**
     * Mirrors LeftDrawer, using tag 2 for ViewModelActions, BottomSheetContent and
     * ScreenContentLambda. The flag word is shifted in the same way.
     */
    public static final void RightDrawer(Z1_2 drawerState, kotlinx.coroutines.CoroutineScope coroutineScope, PlayerViewModel2 viewModel, c0.q_2 composer, int changed) {
        composer.U(1163595223);
        Z.k1.a(new ViewModelActions(viewModel, 2), null, drawerState, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                k0.f_2.c(-334768780, new BottomSheetContent(2, coroutineScope, drawerState, viewModel), composer), composer, changed << 6 & 0x380, 384);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda(drawerState, coroutineScope, viewModel, changed, 2);
        }
    }

    /**
     * Lays out one message as a row: UserAvatarRow, then BubbleWithActions, each handed a slice of
     * this method's flag word. The row modifier comes from layout.b_2.k with 50, 5 and 3.
     */
    public static final void MessageItem(int changed, app.lambda.SwitchLambda state, c0.q_2 composer, PlayerViewModel2 viewModel, RoomMessage message, boolean showAvatar) {
        composer.U(723647988);
        o0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 0.0F, 50,
                5, 3);
        I.W rowPolicy = I.U.a(I.j_2.a, o0.b_2.N, composer, 0);
        int rowKey = composer.P;
        c0.g0_2 rowLocals = composer.m();
        o0.r_2 rowMaterialized = o0.a_2.d(composer, rowModifier);
        N0.j_2.a_3.getClass();
        N0.n_2 nodeFactory = N0.i_2.b;
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        c0.d_2.S(N0.i_2.f, composer, rowPolicy);
        c0.d_2.S(N0.i_2.e, composer, rowLocals);
        N0.h_2 setKey = N0.i_2.i;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), rowKey)) {
            B.a_2.A(rowKey, composer, rowKey, setKey);
        }
        c0.d_2.S(N0.i_2.c, composer, rowMaterialized);
        // Shifting left by 3 moves the slots for UserAvatarRow, which keeps the bits at 0x70,
        // 0x380 and 0x1c00 and always sets 8. Example: changed 0x12 gives 0x90, whose slices are
        // 0x10 and 0x80, so 0x98 is passed.
        int shifted = changed << 3;
        UserAvatarRow(shifted & 0x70 | 8 | shifted & 0x380 | shifted & 0x1c00, state, composer, viewModel, message, showAvatar);
        // Shifting right by 3 moves the slots for BubbleWithActions, keeping 0x0e and 0x70 and
        // ORing in 0x200. Example: changed 0x90 gives 0x12, so 0x212 is passed.
        int shiftedDown = changed >> 3;
        BubbleWithActions(message, showAvatar, viewModel, composer, shiftedDown & 0x70 | (shiftedDown & 0xe | 0x200));
        // Matches the row's composer.W() call.
        composer.q(true);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ParamsLambda(state, message, showAvatar, viewModel, changed, 0);
        }
    }

    /**
     * Draws a message body as a row, with the layout chosen by the ordinal of message.type.
     * Ordinals 4 to 14 each have a case, and any other ordinal gets an empty row. The message skip
     * test is the same as MessageFooter's.
     */
    public static final void MessageContent(RoomMessage message, c0.q_2 composer, int changed) {
        composer.U(-875819714);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.z()) {
            composer.N();
        } else {
            o0.o modifierRoot = o0.o.a;
            // The row modifier is built from 10 and then from the spacing value 5. spacing is
            // reused below as the first argument of the modifier before sender and gift text.
            o0.r_2 horizontalPadding = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 10, 0.0F, 2);
            float spacing = 5;
            o0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.i(horizontalPadding, 0.0F, spacing, 1);
            I.d_2 arrangement = I.j_2.e;
            o0.h_2 verticalAlignment = o0.b_2.N;
            I.W rowPolicy = I.U.a(arrangement, verticalAlignment, composer, 6);
            int rowKey = composer.P;
            c0.g0_2 rowLocals = composer.m();
            o0.r_2 rowMaterialized = o0.a_2.d(composer, rowModifier);
            N0.j_2.a_3.getClass();
            N0.n_2 nodeFactory = N0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            N0.h_2 setMeasurePolicy = N0.i_2.f;
            c0.d_2.S(setMeasurePolicy, composer, rowPolicy);
            N0.h_2 setLocals = N0.i_2.e;
            c0.d_2.S(setLocals, composer, rowLocals);
            N0.h_2 setKey = N0.i_2.i;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), rowKey)) {
                B.a_2.A(rowKey, composer, rowKey, setKey);
            }
            N0.h_2 setModifier = N0.i_2.c;
            c0.d_2.S(setModifier, composer, rowMaterialized);
            // The fields are read once. giftName, receiver and sender make up the gift sentences
            // in cases 9 and 10.
            int ordinal = message.type.ordinal();
            String giftName = message.giftName;
            String receiver = message.receiver;
            String sender = message.sender;
            switch (ordinal) {
                // Case 4: a 16-sized icon from K7.a_2.F() in color-scheme field s, then the sender
                // at text size 13.
                case 4:
                    {
                        composer.S(2047296341);
                        o0.r_2 iconModifier = androidx.compose.foundation.layout.c_2.g(modifierRoot, 16);
                        Z.t0_2.b(K7.a_2.F(), null, iconModifier, ((Z.J_2) composer.k(Z.L_2.a)).s, composer, 432, 0);
                        AndroidViewHelper.ConfigurableText(androidx.compose.foundation.layout.b_2.i(modifierRoot, spacing, 0.0F, 2), 13.0F, false, null, false,
                                message.sender, composer, 24630, 12);
                        composer.q(false);
                        break;
                    }
                // Case 5: as case 4, plus the text " (DC) " in v0.t_2.g, with the size from
                // android.support.v4.media.session.b_2.x(11).
                case 5:
                    {
                        composer.S(2047862060);
                        o0.r_2 iconModifier = androidx.compose.foundation.layout.c_2.g(modifierRoot, 16);
                        Z.t0_2.b(K7.a_2.F(), null, iconModifier, ((Z.J_2) composer.k(Z.L_2.a)).s, composer, 432, 0);
                        AndroidViewHelper.ConfigurableText(androidx.compose.foundation.layout.b_2.i(modifierRoot, spacing, 0.0F, 2), 13.0F, false, null, false,
                                message.sender, composer, 24630, 12);
                        long fontSize = android.support.v4.media.session.b_2.x(11);
                        j2_2.b(" (DC) ", null, v0.t_2.g, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 3462, 0, 131058);
                        composer.q(false);
                        break;
                    }
                // Case 6: the sender comes first and the icon after it, the reverse of cases 4 and
                // 5.
                case 6:
                    {
                        composer.S(2048488725);
                        AndroidViewHelper.ConfigurableText(androidx.compose.foundation.layout.b_2.i(modifierRoot, spacing, 0.0F, 2), 13.0F, false, null, false,
                                message.sender, composer, 24630, 12);
                        o0.r_2 iconModifier = androidx.compose.foundation.layout.c_2.g(modifierRoot, 16);
                        B0.f_2 logoutIcon = M4.g_2.g;
                        // The icon is built once and kept in M4.g_2.g, like the star in
                        // UserAvatarRow.
                        if (logoutIcon == null) {
                            B0.e_2 builder = new B0.e_2("Filled.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = B0.J_2.a;
                            app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(v0.t_2.b);
                            B0.g_2 path = new B0.g_2(0);
                            path.r(17.0F, 7.0F);
                            path.q(-1.41F, 1.41F);
                            path.p(18.17F, 11.0F);
                            path.n(8.0F);
                            path.v(2.0F);
                            path.o(10.17F);
                            path.q(-2.58F, 2.58F);
                            path.p(17.0F, 17.0F);
                            path.q(5.0F, -5.0F);
                            path.j();
                            path.r(4.0F, 5.0F);
                            path.o(8.0F);
                            path.u(3.0F);
                            path.n(4.0F);
                            path.l(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.v(14.0F);
                            path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.o(8.0F);
                            path.v(-2.0F);
                            path.n(4.0F);
                            path.u(5.0F);
                            path.j();
                            B0.e_2.a(builder, path.x, fill);
                            logoutIcon = builder.b();
                            M4.g_2.g = logoutIcon;
                        }
                        Z.t0_2.b(logoutIcon, null, iconModifier, ((Z.J_2) composer.k(Z.L_2.a)).s, composer, 432, 0);
                        composer.q(false);
                        break;
                    }
                // Cases 7 and 13 use the color string "#DB4437", and cases 8 and 14 use "#aed581".
                // Cases 7, 8 and 14 show only message.text.
                case 7:
                    composer.S(2045654829);
                    AndroidViewHelper.ConfigurableText(modifierRoot, 13.0F, false, "#DB4437", false, message.text, composer, 27702, 4);
                    composer.q(false);
                    break;
                case 8:
                    composer.S(2046665677);
                    AndroidViewHelper.ConfigurableText(modifierRoot, 13.0F, false, "#aed581", false, message.text, composer, 27702, 4);
                    composer.q(false);
                    break;
                // Case 9: a gift sentence. Example: sender a, receiver b, giftName rose, giftScope
                // "2" and roomName lobby give "a has sent to b gift (rose) in All rooms \n lobby".
                // Any other giftScope gives "a has sent to b gift (rose) " with a trailing space.
                case 9:
                    {
                        composer.S(2049060985);
                        String giftText = kotlin.jvm.internal.Intrinsics.areEqual(message.giftScope, "2")
                                ? sender + " has sent to " + receiver + " gift (" + giftName + ") in All rooms \n " + message.roomName
                                : sender + " has sent to " + receiver + " gift (" + giftName + ") ";
                        String[] delimiters = {","};
                        // giftId is element 0 of StringsKt.split on ",". The same image is shown
                        // before and after the text.
                        String giftId = (String) kotlin.text.StringsKt.split(message.giftIds, delimiters, false, 0).get(0);
                        float iconSize = 16;
                        o0.r_2 leadingModifier = androidx.compose.foundation.layout.c_2.g(modifierRoot, iconSize);
                        // The image URL comes from W2.h_2.y, given the serverUrl result, giftId
                        // and ".png". The sentence sits between two 16-sized copies.
                        RemoteImages.image(W2.h_2.y(app.chat.ChatProtocol.serverUrl("https://cdn.chatroom.example/files/emoji/"), giftId, ".png"), null, leadingModifier, null, composer, 432,
                                1016);
                        AndroidViewHelper.ConfigurableText(androidx.compose.foundation.layout.b_2.i(modifierRoot, spacing, 0.0F, 2), 13.0F, false, null, false, giftText,
                                composer, 24630, 12);
                        o0.r_2 trailingModifier = androidx.compose.foundation.layout.c_2.g(modifierRoot, iconSize);
                        RemoteImages.image(W2.h_2.y(app.chat.ChatProtocol.serverUrl("https://cdn.chatroom.example/files/emoji/"), giftId, ".png"), null, trailingModifier, null, composer, 432,
                                1016);
                        composer.q(false);
                        break;
                    }
                // Case 10: the same sentence with no room suffix and no trailing space. Both
                // images load message.url directly.
                case 10:
                    {
                        composer.S(2050265366);
                        String giftText = sender + " has sent to " + receiver + " gift (" + giftName + ")";
                        float iconSize = 16;
                        o0.r_2 leadingModifier = androidx.compose.foundation.layout.c_2.g(modifierRoot, iconSize);
                        String giftImageUrl = message.url;
                        RemoteImages.image(giftImageUrl, null, leadingModifier, null, composer, 432, 1016);
                        AndroidViewHelper.ConfigurableText(androidx.compose.foundation.layout.b_2.i(modifierRoot, spacing, 0.0F, 2), 13.0F, false, null, false, giftText,
                                composer, 24630, 12);
                        RemoteImages.image(giftImageUrl, null, androidx.compose.foundation.layout.c_2.g(modifierRoot, iconSize), null, composer, 432, 1016);
                        composer.q(false);
                        break;
                    }
                // Case 11: message.text in the color string the message carries, with flag 24630
                // instead of the 27702 passed with fixed colors.
                case 11:
                    composer.S(2051062469);
                    AndroidViewHelper.ConfigurableText(modifierRoot, 13.0F, false, message.textColor, false, message.text, composer, 24630, 4);
                    composer.q(false);
                    break;
                // Case 12: a 20-sized icon kept in android.support.v4.media.session.b_2.c, then
                // the sender.
                case 12:
                    {
                        composer.S(2051383381);
                        o0.r_2 iconModifier = androidx.compose.foundation.layout.c_2.g(modifierRoot, 20);
                        B0.f_2 movingIcon = android.support.v4.media.session.b_2.c;
                        if (movingIcon == null) {
                            B0.e_2 builder = new B0.e_2("Filled.Moving", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = B0.J_2.a;
                            app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(v0.t_2.b);
                            B0.g_2 path = new B0.g_2(0);
                            path.r(19.71F, 9.71F);
                            path.p(22.0F, 12.0F);
                            path.u(6.0F);
                            path.o(-6.0F);
                            path.q(2.29F, 2.29F);
                            path.q(-4.17F, 4.17F);
                            path.l(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                            path.q(-1.17F, -1.17F);
                            path.l(-1.17F, -1.17F, -3.07F, -1.17F, -4.24F, 0.0F);
                            path.p(2.0F, 16.59F);
                            path.p(3.41F, 18.0F);
                            path.q(5.29F, -5.29F);
                            path.l(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                            path.q(1.17F, 1.17F);
                            path.l(1.17F, 1.17F, 3.07F, 1.17F, 4.24F, 0.0F);
                            path.p(19.71F, 9.71F);
                            path.j();
                            B0.e_2.a(builder, path.x, fill);
                            movingIcon = builder.b();
                            android.support.v4.media.session.b_2.c = movingIcon;
                        }
                        Z.t0_2.b(movingIcon, null, iconModifier, ((Z.J_2) composer.k(Z.L_2.a)).s, composer, 432, 0);
                        AndroidViewHelper.ConfigurableText(androidx.compose.foundation.layout.b_2.i(modifierRoot, spacing, 0.0F, 2), 13.0F, false, null, false,
                                message.sender, composer, 24630, 12);
                        composer.q(false);
                        break;
                    }
                // Case 13: a column, aligned with o0.b_2.Z, holding the text and a button. It is
                // emitted with the same node sequence as the row and reuses the row's setters and
                // nodeFactory.
                case 13:
                    {
                        composer.S(2045973633);
                        o0.g_2 horizontalAlignment = o0.b_2.Z;
                        I.u_2 columnPolicy = I.s_2.a(I.j_2.c, horizontalAlignment, composer, 48);
                        int columnKey = composer.P;
                        c0.g0_2 columnLocals = composer.m();
                        o0.r_2 columnMaterialized = o0.a_2.d(composer, modifierRoot);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        c0.d_2.S(setMeasurePolicy, composer, columnPolicy);
                        c0.d_2.S(setLocals, composer, columnLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), columnKey)) {
                            B.a_2.A(columnKey, composer, columnKey, setKey);
                        }
                        c0.d_2.S(setModifier, composer, columnMaterialized);
                        AndroidViewHelper.ConfigurableText(modifierRoot, 13.0F, false, "#DB4437", false, message.text, composer, 27702, 4);
                        composer.S(-168023566);
                        // The click handler T.C_2 with tag 28 is rebuilt when message's slot in
                        // dirty equals 4, the value set when composer.f(message) returned true, or
                        // when nothing is remembered yet.
                        int invalid = (dirty & 0xe) == 4 ? 1 : 0;
                        Object cached = composer.I();
                        if (invalid != 0 || cached == c0.l.a) {
                            cached = new T.C_2(28, message);
                            composer.c0(cached);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                        composer.q(false);
                        Z.E0_2.a(onClick, null, false, null, null, null, null, null, null, ChatComposableSingletons.buttonContent, composer, 805306368, 510);
                        // Matches the column's W(). The q(false) after it ends the group this case
                        // opened with composer.S.
                        composer.q(true);
                        composer.q(false);
                        break;
                    }
                case 14:
                    composer.S(2046978157);
                    AndroidViewHelper.ConfigurableText(modifierRoot, 13.0F, false, "#aed581", false, message.text, composer, 27702, 4);
                    composer.q(false);
                    break;
                // Ordinals 0 to 3 and any above 14 emit an empty row with the same vertical
                // alignment.
                default:
                    {
                        composer.S(2051908025);
                        I.W emptyRowPolicy = I.U.a(I.j_2.a, verticalAlignment, composer, 0);
                        int emptyRowKey = composer.P;
                        c0.g0_2 emptyRowLocals = composer.m();
                        o0.r_2 emptyRowMaterialized = o0.a_2.d(composer, modifierRoot);
                        composer.W();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        c0.d_2.S(setMeasurePolicy, composer, emptyRowPolicy);
                        c0.d_2.S(setLocals, composer, emptyRowLocals);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), emptyRowKey)) {
                            B.a_2.A(emptyRowKey, composer, emptyRowKey, setKey);
                        }
                        c0.d_2.S(setModifier, composer, emptyRowMaterialized);
                        composer.q(true);
                        composer.q(false);
                        break;
                    }
            }
            // Matches the outer row's composer.W() call.
            composer.q(true);
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // MessageRestart uses tag 0 here.
            scope.d = new MessageRestart(message, changed, 0);
        }
    }

    /**
     * Draws a column containing a row, with an optional verification badge and the message
     * details, and then a divider. The skip test is the same as MessageFooter's.
     */
    public static final void UserNameRow(RoomMessage message, c0.q_2 composer, int changed) {
        composer.U(1123113907);
        if ((((changed & 0xe) == 0 ? (composer.f(message) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.z()) {
            composer.N();
        } else {
            o0.o modifierRoot = o0.o.a;
            o0.r_2 columnModifier = androidx.compose.foundation.layout.b_2.l(modifierRoot, 1);
            I.u_2 columnPolicy = I.s_2.a(I.j_2.c, o0.b_2.Y, composer, 0);
            int columnKey = composer.P;
            c0.g0_2 columnLocals = composer.m();
            o0.r_2 columnMaterialized = o0.a_2.d(composer, columnModifier);
            N0.j_2.a_3.getClass();
            N0.n_2 nodeFactory = N0.i_2.b;
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            N0.h_2 setMeasurePolicy = N0.i_2.f;
            c0.d_2.S(setMeasurePolicy, composer, columnPolicy);
            N0.h_2 setLocals = N0.i_2.e;
            c0.d_2.S(setLocals, composer, columnLocals);
            N0.h_2 setKey = N0.i_2.i;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), columnKey)) {
                B.a_2.A(columnKey, composer, columnKey, setKey);
            }
            N0.h_2 setModifier = N0.i_2.c;
            c0.d_2.S(setModifier, composer, columnMaterialized);
            o0.h_2 rowAlignment = o0.b_2.P;
            I.W rowPolicy = I.U.a(I.j_2.a, rowAlignment, composer, 48);
            int rowKey = composer.P;
            c0.g0_2 rowLocals = composer.m();
            o0.r_2 rowMaterialized = o0.a_2.d(composer, modifierRoot);
            composer.W();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.f0();
            }
            c0.d_2.S(setMeasurePolicy, composer, rowPolicy);
            c0.d_2.S(setLocals, composer, rowLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), rowKey)) {
                B.a_2.A(rowKey, composer, rowKey, setKey);
            }
            c0.d_2.S(setModifier, composer, rowMaterialized);
            composer.S(839434044);
            // Unverified messages get no badge. For verified ones, an empty badge string shows the
            // cached icon at size 20 in a fixed color. Otherwise, badgeSize 0 shows a server badge
            // image at size 20 named by the badge string, and any other badgeSize shows
            // message.badgeUrl at that size.
            if (message.verified) {
                String badge = message.badge;
                // Only the exact empty string takes this branch. A null badge goes to the else
                // branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(badge, "")) {
                    composer.S(252695672);
                    B0.f_2 verifiedIcon = a.a_2.g;
                    // The icon is built once and kept in a.a_2.g.
                    if (verifiedIcon == null) {
                        B0.e_2 builder = new B0.e_2("Filled.Verified", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = B0.J_2.a;
                        app.ui.graphics.Q_2 fill = new app.ui.graphics.Q_2(v0.t_2.b);
                        B0.g_2 path = new B0.g_2(0);
                        path.r(23.0F, 12.0F);
                        path.q(-2.44F, -2.79F);
                        path.q(0.34F, -3.69F);
                        path.q(-3.61F, -0.82F);
                        path.p(15.4F, 1.5F);
                        path.p(12.0F, 2.96F);
                        path.p(8.6F, 1.5F);
                        path.p(6.71F, 4.69F);
                        path.p(3.1F, 5.5F);
                        path.p(3.44F, 9.2F);
                        path.p(1.0F, 12.0F);
                        path.q(2.44F, 2.79F);
                        path.q(-0.34F, 3.7F);
                        path.q(3.61F, 0.82F);
                        path.p(8.6F, 22.5F);
                        path.q(3.4F, -1.47F);
                        path.q(3.4F, 1.46F);
                        path.q(1.89F, -3.19F);
                        path.q(3.61F, -0.82F);
                        path.q(-0.34F, -3.69F);
                        path.p(23.0F, 12.0F);
                        path.j();
                        path.r(10.09F, 16.72F);
                        path.q(-3.8F, -3.81F);
                        path.q(1.48F, -1.48F);
                        path.q(2.32F, 2.33F);
                        path.q(5.85F, -5.87F);
                        path.q(1.48F, 1.48F);
                        path.p(10.09F, 16.72F);
                        path.j();
                        B0.e_2.a(builder, path.x, fill);
                        verifiedIcon = builder.b();
                        a.a_2.g = verifiedIcon;
                    }
                    Z.t0_2.b(verifiedIcon, null, androidx.compose.foundation.layout.c_2.g(modifierRoot, 20), app.ui.graphics.K_2.d(4278241363L), composer,
                            3504, 0);
                    composer.q(false);
                } else {
                    composer.S(252997116);
                    int badgeSize = message.badgeSize;
                    if (badgeSize != 0) {
                        composer.S(253036579);
                        o0.r_2 badgeModifier = androidx.compose.foundation.layout.c_2.g(modifierRoot, badgeSize);
                        RemoteImages.image(message.badgeUrl, null, badgeModifier, null, composer, 48, 1016);
                        composer.q(false);
                    } else {
                        composer.S(253316540);
                        // The URL is the result of ChatProtocol.serverUrl, followed by the badge
                        // string and ".png". Example: badge "3" gives that result followed by
                        // "3.png".
                        RemoteImages.image(app.chat.ChatProtocol.serverUrl("https://cdn.chatroom.example/badges/ic_badge") + badge + ".png", null,
                                androidx.compose.foundation.layout.c_2.g(modifierRoot, 20), null, composer, 432, 1016);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            }
            composer.q(false);
            // The details are drawn with i1.l.Rtl supplied through O0.o0_2.l, the same call
            // MessageLayout makes with its direction. The content is MessageDetailsContent with
            // tag 0.
            c0.d_2.a(O0.o0_2.l.a(i1.l.Rtl), k0.f_2.c(1812873805, new MessageDetailsContent(message, 0), composer), composer, 56);
            // Matches the row's composer.W(), so the divider below is placed in the column.
            composer.q(true);
            long dividerColor;
            // The divider color is field B_3 when N8.l.b0 is false and field A when it is true.
            if (!N8.l.b0(composer)) {
                composer.S(-1689715020);
                dividerColor = ((Z.J_2) composer.k(Z.L_2.a)).B_3;
                composer.q(false);
            } else {
                composer.S(-1689645797);
                dividerColor = ((Z.J_2) composer.k(Z.L_2.a)).A;
                composer.q(false);
            }
            // The divider's modifier is built from 0.2 via c_2.c and then c_2.n, with 0 passed as
            // its second argument.
            Z.E0_2.c(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.c(modifierRoot, (float) 0.2)),
                    0.0F, dividerColor, composer, 6);
            // Matches the column's composer.W() call.
            composer.q(true);
        }
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new MessageRestart(message, changed, 1);
        }
    }

    /**
     * Builds the same row as MessageItem, but the bubble is SelectableBubble, which takes only
     * message and showAvatar. changed >> 3 & 0x7e keeps the two slots it reads. Example: changed
     * 0x90 gives 0x12.
     */
    public static final void OwnMessageItem(int changed, app.lambda.SwitchLambda state, c0.q_2 composer, PlayerViewModel2 viewModel, RoomMessage message, boolean showAvatar) {
        composer.U(-279925447);
        o0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 0.0F, 50,
                5, 3);
        I.W rowPolicy = I.U.a(I.j_2.a, o0.b_2.N, composer, 0);
        int rowKey = composer.P;
        c0.g0_2 rowLocals = composer.m();
        o0.r_2 rowMaterialized = o0.a_2.d(composer, rowModifier);
        N0.j_2.a_3.getClass();
        N0.n_2 nodeFactory = N0.i_2.b;
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        c0.d_2.S(N0.i_2.f, composer, rowPolicy);
        c0.d_2.S(N0.i_2.e, composer, rowLocals);
        N0.h_2 setKey = N0.i_2.i;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), rowKey)) {
            B.a_2.A(rowKey, composer, rowKey, setKey);
        }
        c0.d_2.S(N0.i_2.c, composer, rowMaterialized);
        int shifted = changed << 3;
        UserAvatarRow(shifted & 0x70 | 8 | shifted & 0x380 | shifted & 0x1c00, state, composer, viewModel, message, showAvatar);
        SelectableBubble(message, showAvatar, composer, changed >> 3 & 0x7e);
        composer.q(true);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // ParamsLambda uses tag 1 here, tag 0 in MessageItem and tag 2 in OtherMessageItem.
            scope.d = new ParamsLambda(state, message, showAvatar, viewModel, changed, 1);
        }
    }

    /**
     * Sets the layout direction from rtl for everything inside StateSwitchLambda.
     */
    public static final void MessageLayout(app.lambda.SwitchLambda state, RoomMessage message, boolean rtl, boolean showAvatar, PlayerViewModel2 viewModel, c0.q_2 composer, int changed) {
        composer.U(1156928574);
        // rtl true gives i1.l.Rtl and false gives i1.l.Ltr. StateSwitchLambda receives message,
        // state, showAvatar and the view model.
        i1.l direction = rtl ? i1.l.Rtl : i1.l.Ltr;
        c0.d_2.a(O0.o0_2.l.a(direction), k0.f_2.c(-491350146, new StateSwitchLambda(message, state, showAvatar, viewModel), composer), composer, 56);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            // ComposableCallLambda holds all five parameters and the changed word.
            scope.d = new ComposableCallLambda(state, message, rtl, showAvatar, viewModel, changed);
        }
    }

    /**
     * Same as OwnMessageItem except that the bubble is SelectableBubbleAlt. The row modifier and
     * the flag slicing are identical.
     */
    public static final void OtherMessageItem(int changed, app.lambda.SwitchLambda state, c0.q_2 composer, PlayerViewModel2 viewModel, RoomMessage message, boolean showAvatar) {
        composer.U(-204179161);
        o0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 0.0F, 50,
                5, 3);
        I.W rowPolicy = I.U.a(I.j_2.a, o0.b_2.N, composer, 0);
        int rowKey = composer.P;
        c0.g0_2 rowLocals = composer.m();
        o0.r_2 rowMaterialized = o0.a_2.d(composer, rowModifier);
        N0.j_2.a_3.getClass();
        N0.n_2 nodeFactory = N0.i_2.b;
        composer.W();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.f0();
        }
        c0.d_2.S(N0.i_2.f, composer, rowPolicy);
        c0.d_2.S(N0.i_2.e, composer, rowLocals);
        N0.h_2 setKey = N0.i_2.i;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), rowKey)) {
            B.a_2.A(rowKey, composer, rowKey, setKey);
        }
        c0.d_2.S(N0.i_2.c, composer, rowMaterialized);
        int shifted = changed << 3;
        UserAvatarRow(shifted & 0x70 | 8 | shifted & 0x380 | shifted & 0x1c00, state, composer, viewModel, message, showAvatar);
        // Example: changed 0x12 gives 0x2 after the shift and the 0x7e mask.
        SelectableBubbleAlt(message, showAvatar, composer, changed >> 3 & 0x7e);
        composer.q(true);
        c0.k0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ParamsLambda(state, message, showAvatar, viewModel, changed, 2);
        }
    }
}
