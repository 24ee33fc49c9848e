/*
 * A single Function2 class serves four composable bodies, chosen by variant. Variants 0 and 2 call
 * ThemeAttributes.render with "chats" or "users". Variants 1 and 3 call
 * ErrorSectionComposable.render with the matching k0.a_2 from ChatsComposables or
 * UsersComposables. Each body takes a c0.q_2 and a Number flag, either renders or calls N on the
 * c0.q_2, and then returns Unit.
 */
package app.chatp.ui;

import app.ui.ThemeAttributes;
import app.theme.ErrorSectionComposable;

public final class RoomsComposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * The first argument is the lambda arity, which matches invoke's two parameters; the second
     * selects the branch in invoke.
     */
    public static final RoomsComposeLambda chatsContent = new RoomsComposeLambda(2, 0);
    public static final RoomsComposeLambda chatsPanelContent = new RoomsComposeLambda(2, 1);
    public static final RoomsComposeLambda usersContent = new RoomsComposeLambda(2, 2);
    public static final RoomsComposeLambda usersPanelContent = new RoomsComposeLambda(2, 3);

    public RoomsComposeLambda(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                // Worked example: a flag of 2 gives 2 & 11 == 2, so render is skipped, and N()
                // called instead, only when z() also returns true. A flag of 3 gives 3 & 11 == 3,
                // so render runs whatever z() returns.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
                    ThemeAttributes.render("chats", composer, 6);
                } else {
                    composer.N();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.z()) {
                    // chatsComposable is built from chatsContent, so this path ends in variant 0's
                    // ThemeAttributes.render call with "chats".
                    ErrorSectionComposable.render(false, ChatsComposables.chatsComposable, composer2, 48);
                } else {
                    composer2.N();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                c0.q_2 composer3 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer3.z()) {
                    ThemeAttributes.render("users", composer3, 6);
                } else {
                    composer3.N();
                }
                return kotlin.Unit.INSTANCE;
            // The default branch covers 3 and any other value, and all of them pass
            // UsersComposables.usersComposable.
            default:
                c0.q_2 composer4 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer4.z()) {
                    ErrorSectionComposable.render(false, UsersComposables.usersComposable, composer4, 48);
                } else {
                    composer4.N();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
