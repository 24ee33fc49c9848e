/*
 * A three-argument callback whose branch, fixed at construction, picks one of four builders. These
 * are two menu items sharing one Ref.ObjectRef, a padded list whose content lambda is cached until
 * a captured slot changes, a bar whose icons follow selectedTab plus a menu bound to a c0.W, or
 * one RoomItem marked by name. Each builder casts p1 to its receiver, p2 to the c0.q_2 it works on
 * and p3 to int bits, and returns Unit.
 */
package app.ui;

import android.content.Context;
import app.chat.Room;
import app.chat.ui2.ChatActionLambda;
import app.handlers.OpenChatOrProfileLambda;
import app.player.ChatListViewModel;
import app.player.PlayerViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The three slots are typed Object, and each branch casts them to its own types. Branch 0 expects
 * Ref.ObjectRef and two ChatActionLambda, 1 expects ChatViewModel and two OpenChatOrProfileLambda, 2 expects
 * ChatListViewModel, Context and c0.W, and any other branch expects Room, PlayerViewModel2 and
 * app.flow.ComposeActionLambda. A mismatch throws ClassCastException.
 */
public final class MultiSlotLambda extends Lambda implements Function3 {
    /**
     * Values 0, 1 and 2 choose their own case. Every other value, negative ones included, takes
     * the room row case.
     */
    public final int branch;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MultiSlotLambda(Object primary, Object secondary, Object tertiary, int branch) {
        super(3);
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (branch) {
            case 0:
                {
                    I.v_2 columnScope = (I.v_2) p1;
                    c0.q_2 composer = (c0.q_2) p2;
                    // p3 must be a Number, or ClassCastException is thrown before any item is
                    // added.
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                    // The test needs bit 4 set with bits 0 and 6 clear. For example, changed 0x10
                    // gives 16 and calls N() when z() is true, while 0x11 gives 17 and always adds
                    // the items.
                    if ((changed & 0x51) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        Ref.ObjectRef expanded = (Ref.ObjectRef) primary;
                        // Both items share the same expanded reference. The first label pairs with
                        // code 27 and secondary, the second with code 28 and tertiary, so swapping
                        // the slots swaps which handler each label gets.
                        Z.e_2.b(MenuItemLabels.firstItem, new C.f_2(expanded, 27, (ChatActionLambda) secondary), null, null, null, false, null, null, null, composer, 6);
                        Z.e_2.b(MenuItemLabels.secondItem, new C.f_2(expanded, 28, (ChatActionLambda) tertiary), null, null, null, false, null, null, null, composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    I.O_2 paddingValues = (I.O_2) p1;
                    c0.q_2 composer = (c0.q_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                    // When bits 1 to 3 are empty, they are filled from f(paddingValues): 4 if
                    // true, 2 if false. The result is then masked with 0x5B. For example, changed
                    // 0x10 with f false becomes 0x12, giving 18 and allowing N(); with f true it
                    // becomes 0x14, giving 16, so the list is built.
                    if ((((changed & 0xE) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 0x5B) == 18 && composer.z()) {
                        composer.N();
                    } else {
                        o0.r_2 contentModifier = androidx.compose.foundation.layout.b_2.f(o0.o.a, paddingValues);
                        composer.S(683359459);
                        ChatViewModel listData = (ChatViewModel) primary;
                        boolean dataChanged = composer.f(listData);
                        OpenChatOrProfileLambda firstSection = (OpenChatOrProfileLambda) secondary;
                        // The non-short-circuit | makes f run for each of the three slots in
                        // order, even after an earlier one reports a change.
                        boolean firstChanged = dataChanged | composer.f(firstSection);
                        OpenChatOrProfileLambda secondSection = (OpenChatOrProfileLambda) tertiary;
                        boolean invalid = firstChanged | composer.f(secondSection);
                        Object content = composer.I();
                        // The lambda is rebuilt when any slot changed or when I() returns the
                        // c0.l.a marker. Storing it with c0 lets the next invoke reuse it while
                        // all three checks stay false.
                        if (invalid || content == c0.l.a) {
                            content = new app.flow.ComposeActionLambda(listData, firstSection, secondSection, 21);
                            composer.c0(content);
                        }
                        Function1 listContent = (Function1) content;
                        // This closes the S(683359459) opened above. Every S in this class is
                        // matched by exactly one q(false).
                        composer.q(false);
                        a.a_2.e(contentModifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    I.X rowScope = (I.X) p1;
                    c0.q_2 composer = (c0.q_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    if ((changed & 0x51) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        composer.S(1221822864);
                        ChatListViewModel viewModel = (ChatListViewModel) primary;
                        // selectedTab is compared by equals, so a null tab matches neither "rooms"
                        // nor "friends". In that case only the code 5 action, the menu icon and
                        // the menu are added.
                        boolean roomsSelected = Intrinsics.areEqual(viewModel.selectedTab.getValue(), "rooms");
                        Context context = (Context) secondary;
                        if (roomsSelected) {
                            // In the rooms tab, two NavigationAction icons with codes 3 and 4 come
                            // first, ahead of the code 5 action that every tab gets.
                            Z.E0_2.d(new NavigationAction(context, 3), null, false, null, null, IconRes.roomsFirstIcon, composer, 196608, 30);
                            Z.E0_2.d(new NavigationAction(context, 4), null, false, null, null, IconRes.roomsSecondIcon, composer, 196608, 30);
                        }
                        composer.q(false);
                        composer.S(1221857083);
                        if (Intrinsics.areEqual(viewModel.selectedTab.getValue(), "friends")) {
                            Z.E0_2.d(RoomEventAction.showAddUserAction, null, false, null, null, IconRes.friendsIcon, composer, 196614, 30);
                        }
                        composer.q(false);
                        Z.E0_2.d(new NavigationAction(context, 5), null, false, null, null, k0.f_2.c(1051159000, new ComposableContentLambda(viewModel, 0), composer), composer, 196608, 30);
                        o0.o modifier = o0.o.a;
                        L0.H_2 boxPolicy = I.o.e(o0.b_2.x, false);
                        // The box is opened the same way as in RoomInfoContent. W() runs, then
                        // l(constructor) if O is true and f0() otherwise, then policy, locals, key
                        // and modifier are set. The q(true) at the end closes it.
                        int compositeKeyHash = composer.P;
                        c0.g0_2 compositionContext = composer.m();
                        o0.r_2 boxModifier = o0.a_2.d(composer, modifier);
                        N0.j_2.a_3.getClass();
                        N0.n_2 constructor = N0.i_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.f0();
                        }
                        c0.d_2.S(N0.i_2.f, composer, boxPolicy);
                        c0.d_2.S(N0.i_2.e, composer, compositionContext);
                        N0.h_2 setCompositeKey = N0.i_2.i;
                        // The key is written when O is true or when I() holds a different value.
                        // For example, stored 5 with hash 7 writes 7, while stored 7 with O false
                        // writes nothing.
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                            B.a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
                        }
                        c0.d_2.S(N0.i_2.c, composer, boxModifier);
                        composer.S(-501211381);
                        Object toggleAction = composer.I();
                        c0.Q_2 empty = c0.l.a;
                        c0.W menuExpanded = (c0.W) tertiary;
                        // Unlike the list in branch 1, no slot is checked here. Once stored, this
                        // action and the code 7 one below stay bound to the c0.W from the call
                        // that created them.
                        if (toggleAction == empty) {
                            toggleAction = new J.m_2(menuExpanded, 6);
                            composer.c0(toggleAction);
                        }
                        Function0 onToggle = (Function0) toggleAction;
                        composer.q(false);
                        Z.E0_2.d(onToggle, null, false, null, null, IconRes.menuIcon, composer, 196614, 30);
                        // The c0.W value is read once per call as a Boolean and passed to Z.e_2.a
                        // together with the code 7 action.
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        composer.S(-501199235);
                        Object dismissAction = composer.I();
                        if (dismissAction == empty) {
                            dismissAction = new J.m_2(menuExpanded, 7);
                            composer.c0(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        composer.q(false);
                        k0.a_2 menuContent = k0.f_2.c(-90137498, new D.d0_2(menuExpanded, 6, context), composer);
                        Z.e_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, menuContent, composer, 48, 48);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    J.c_2 itemScope = (J.c_2) p1;
                    c0.q_2 composer = (c0.q_2) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x51) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // ClickHandler captures tertiary with code 3 and the room cast here.
                        Room room = (Room) primary;
                        Object selected = ((PlayerViewModel2) secondary).roomName.getValue();
                        String name = room.roomName;
                        // Selection compares room.roomName with roomName by equals, so a null name
                        // matches a null selection.
                        RoomItemComposables.RoomItem(name, Intrinsics.areEqual(name, selected), new ClickHandler((app.flow.ComposeActionLambda) tertiary, 3, room), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
