/*
 * Builds two static k0.a_2 values once, at class load, from RoomsComposeLambda's usersContent and
 * usersPanelContent. RoomsComposeLambda's default branch nests usersComposable inside
 * ErrorSectionComposable.render.
 */
package app.chatp.ui;

public abstract class UsersComposables {
    public static final k0.a_2 usersComposable;
    public static final k0.a_2 usersPanelComposable;

    static {
        k0.a_2 composableLambda = new k0.a_2(-1456759504, RoomsComposeLambda.usersContent, false);
        k0.a_2 composableLambda2 = new k0.a_2(954479290, RoomsComposeLambda.usersPanelContent, false);
        usersComposable = composableLambda;
        usersPanelComposable = composableLambda2;
    }
}
