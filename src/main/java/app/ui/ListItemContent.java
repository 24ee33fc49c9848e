/*
 * Content lambda for one lazy-list item: from the item scope, composer and flags it draws a user's
 * avatar row. The row is wired with two FriendRequestHandler callbacks (kinds 0 and 1) for this
 * user and index, an open callback built on onOpen, and a ClickHandler of kind 0 that passes the
 * username to onMore.
 */
package app.ui;

import net.caltario.main.User;

import app.handlers.OpenChatOrProfileLambda;

public final class ListItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final User user;
    public final ChatViewModel listState;
    public final int index;
    public final OpenChatOrProfileLambda onOpen;
    public final OpenChatOrProfileLambda onMore;

    public ListItemContent(User user, ChatViewModel listState, int i, OpenChatOrProfileLambda onOpen, OpenChatOrProfileLambda onMore) {
        super(3);
        this.user = user;
        this.listState = listState;
        this.index = i;
        this.onOpen = onOpen;
        this.onMore = onMore;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        J.c_2 item = (J.c_2) scope;
        c0.q_2 composer = (c0.q_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked flags show nothing changed and the composer allows skipping, N() skips
        // the body.
        if ((changed & 81) == 16 && composer.z()) {
            composer.N();
        } else {
            User user = this.user;
            UiHelpers.UserAvatarRow(user.getUsername(), user.getPhotoUrl(), new FriendRequestHandler(this.listState, this.index, user, 0), new FriendRequestHandler(this.listState, this.index, user, 1), new C.f_2(this.onOpen, 29, user), new ClickHandler(this.onMore, 0, user), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
