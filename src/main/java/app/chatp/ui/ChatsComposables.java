/*
 * Builds two static k0.a_2 values once, at class load, from RoomsComposeLambda's shared
 * chatsContent and chatsPanelContent. ChatsFragment hands chatsPanelComposable to its ComposeView,
 * and RoomsComposeLambda variant 1 nests chatsComposable.
 */
package app.chatp.ui;

public abstract class ChatsComposables {
    public static final k0.a_2 chatsComposable;
    public static final k0.a_2 chatsPanelComposable;

    static {
        k0.a_2 composableLambda = new k0.a_2(-1258674674, RoomsComposeLambda.chatsContent, false);
        k0.a_2 composableLambda2 = new k0.a_2(-1207003624, RoomsComposeLambda.chatsPanelContent, false);
        chatsComposable = composableLambda;
        chatsPanelComposable = composableLambda2;
    }
}
