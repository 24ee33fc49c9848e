/*
 * One three-argument lambda with two bodies that share a view model, a menu state holder and a
 * context. Kind 0 adds menu entries through Z.e_2.b: a label that follows isFavorite, fixed
 * entries with DialogActionLambda kinds 4 to 6, and a third entry only for some roles. Any other
 * kind adds bar actions through Z.E0_2.d and then calls Z.e_2.a. The content passed there is a new
 * kind 0 instance built from the same three values, so both bodies act on one menuState.
 */
package app.ui;

import android.content.Context;

import app.player.PlayerViewModel2;

public final class MenuAndBarContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final PlayerViewModel2 viewModel;
    /**
     * Its element must already hold a c0.W before the bar body runs. That body casts it and reads
     * the value, so a null element throws NullPointerException.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef menuState;
    /**
     * Used only by the optional third menu entry.
     */
    public final Context context;

    public MenuAndBarContent(PlayerViewModel2 viewModel, kotlin.jvm.internal.Ref.ObjectRef menuState, Context context, int kind) {
        super(3);
        this.kind = kind;
        this.viewModel = viewModel;
        this.menuState = menuState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String string;
                I.v_2 dropdownMenu = (I.v_2) p0;
                c0.q_2 q_ = (c0.q_2) p1;
                int intValue = ((Number) p2).intValue();

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
                if ((intValue & 0x51) == 16 && q_.z()) {
                    q_.N();
                }
                else {
                    PlayerViewModel2 viewModel = this.viewModel;
                    // One of two string resources is chosen from the current isFavorite value and
                    // wrapped in TextContent kind 0 for the first entry.
                    if ((Boolean) viewModel.isFavorite.getValue()) {
                        q_.S(-1119106583);
                        string = K5.b_2.Q(2131886512, q_);
                        q_.q(false);
                    }
                    else {
                        q_.S(-1119007476);
                        string = K5.b_2.Q(2131886110, q_);
                        q_.q(false);
                    }
                    final kotlin.jvm.internal.Ref.ObjectRef qMenuActions = this.menuState;
                    // RoomActions gets (menuState, viewModel) here and (viewModel, menuState) for
                    // the last entry, which selects a different constructor.
                    Z.e_2.b(k0.f_2.c(-238434094, new TextContent(string, 0), q_), new RoomActions(qMenuActions, viewModel), null, null, null, false, null, null, null, q_, 6);
                    Z.e_2.b(MenuComposables.secondItemText, new DialogActionLambda(qMenuActions, 4), null, null, null, false, null, null, null, q_, 6);

                    int ordinal = viewModel.getCurrentRole().ordinal();
                    // The third menu item appears only for the first three roles (ordinals 0 to
                    // 2).
                    boolean showExtraItem = ordinal == 0 || ordinal == 1 || ordinal == 2;
                    // The S/q(false) pair runs whether or not the entry is added, so only the
                    // entry itself depends on the role.
                    q_.S(1487974287);

                    if (showExtraItem) {
                        Z.e_2.b(MenuComposables.thirdItemText, new D.p_2(qMenuActions, this.context, viewModel, 14), null, null, null, false, null, null, null, q_, 6);
                    }
                    q_.q(false);
                    Z.e_2.b(MenuComposables.fourthItemText, new DialogActionLambda(qMenuActions, 5), null, null, null, false, null, null, null, q_, 6);
                    Z.e_2.b(MenuComposables.fifthItemText, new DialogActionLambda(qMenuActions, 6), null, null, null, false, null, null, null, q_, 6);
                    Z.e_2.b(MenuComposables.sixthItemText, new RoomActions(viewModel, qMenuActions), null, null, null, false, null, null, null, q_, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                I.X topAppBar = (I.X) p0;
                c0.q_2 q_ = (c0.q_2) p1;
                int intValue = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");

                if ((intValue & 0x51) == 16 && q_.z()) {
                    q_.N();
                } else {
                    q_.S(470447442);
                    PlayerViewModel2 viewModel = this.viewModel;
                    // The boost button, whose action is ViewModelActions kind 4, is added only
                    // while isBoosted is false.
                    if (!(Boolean) viewModel.isBoosted.getValue()) {
                        Z.E0_2.d(new ViewModelActions(viewModel, 4), null, false, null, null, MenuComposables.boostButtonIcon, q_, 196608, 30);
                    }
                    q_.q(false);
                    Z.E0_2.d(RoomEventAction.showOccupantsAction, null, false, null, null, MenuComposables.eventButtonIcon, q_, 196614, 30);
                    kotlin.jvm.internal.Ref.ObjectRef menuState = this.menuState;
                    // DialogActionLambda kind 2 is the menu button's action. Kind 3 goes to
                    // Z.e_2.a below together with the current menu state value.
                    Z.E0_2.d(new DialogActionLambda(menuState, 2), null, false, null, null, MenuComposables.menuButtonIcon, q_, 196608, 30);
                    // Menu visibility is read from the state stored in menuState.element.
                    // ViewModelScreen sets that field before this content runs.
                    Z.e_2.a((Boolean) ((c0.W) menuState.element).getValue(), new DialogActionLambda(menuState, 3), null, 0L, null, null, null, 0L,
                            0.0F, 0.0F, null, k0.f_2.c(-326224222, new MenuAndBarContent(viewModel, menuState, context, 0), q_), q_, 0, 48);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
