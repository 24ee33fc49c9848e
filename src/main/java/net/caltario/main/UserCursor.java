/*
 * Writes a User into an ObjectBox store in one collect call that carries the id, the three strings
 * and the online flag, then copies the returned id back onto the user.
 */
package net.caltario.main;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import app.chat.UserEntityInfo;

public final class UserCursor extends Cursor<User> {
    public static final int IS_ONLINE_ID = 5;
    public static final int PHOTO_URL_ID = 4;
    public static final int STATUS_ID = 3;
    public static final int USERNAME_ID = 2;

    public UserCursor(Transaction transaction, long cursorHandle, BoxStore store) {
        super(transaction, cursorHandle, UserEntityInfo.instance, store);
    }

    @Override // io.objectbox.Cursor
    public final long put(User user) {
        String username = user.getUsername();
        // A null string passes 0 as its property id, so that property is left out of the row.
        int usernameProperty = username != null ? USERNAME_ID : 0;
        String status = user.getStatus();
        int statusProperty = status != null ? STATUS_ID : 0;
        String photoUrl = user.getPhotoUrl();
        int photoUrlProperty = photoUrl != null ? PHOTO_URL_ID : 0;
        long id = user.getId();
        long online = user.isOnline() ? 1L : 0L;
        // isOnline goes in as 1 or 0 in a long slot under property 5; every other slot is passed
        // as an unused zero.
        long newId = Cursor.collect313311(this.cursor, id, 3, usernameProperty, username, statusProperty, status, photoUrlProperty, photoUrl, 0, null, IS_ONLINE_ID, online, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        user.setId(newId);
        return newId;
    }
}
