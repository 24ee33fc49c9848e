/*
 * Writes a Message into an ObjectBox store through three native collect calls, mapping each field
 * to the numeric property id declared here. The first two calls pass id 0L and carry the strings
 * and most scalar fields. The last carries the message's own id and the two remaining flags, and
 * returns the stored id, which put writes back onto the message with setId.
 */
package net.caltario.main;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import app.chat.MessageEntityInfo;

public final class MessageCursor extends Cursor<Message> {
    /**
     * These ids must agree with the property ids in MessageEntityInfo's model; a mismatch would
     * write values into the wrong properties.
     */
    public static final int MEDIA_LENGTH_ID = 10;
    public static final int MEDIA_UPLOADED_ID = 9;
    public static final int MESSAGE_BODY_ID = 5;
    public static final int MESSAGE_STATUS_ID = 7;
    public static final int MESSAGE_TIME_ID = 11;
    public static final int MESSAGE_TYPE_ID = 4;
    public static final int MESSAGE_UID_ID = 3;
    public static final int MESSAGE_URL_ID = 6;
    public static final int PUBLIC_CHAT_ID = 13;
    public static final int PUBLIC_NAME_ID = 15;
    public static final int PUBLIC_USER_ID_ID = 14;
    public static final int USERNAME_ID = 2;

    public static final int IS_MINE_ID = 8;

    public static final int IS_READ_ID = 12;

    public MessageCursor(Transaction transaction, long cursorHandle, BoxStore store) {
        super(transaction, cursorHandle, MessageEntityInfo.instance, store);
    }

    @Override // io.objectbox.Cursor
    public final long put(Message message) {
        String username = message.getUsername();
        // A null string sends 0 as its property id, so that property is left out of the write
        // instead of being stored.
        int usernameProperty = username != null ? USERNAME_ID : 0;
        String messageUid = message.getMessageUid();
        int messageUidProperty = messageUid != null ? MESSAGE_UID_ID : 0;
        String messageBody = message.getMessageBody();
        int messageBodyProperty = messageBody != null ? MESSAGE_BODY_ID : 0;
        String messageUrl = message.getMessageUrl();
        int messageUrlProperty = messageUrl != null ? MESSAGE_URL_ID : 0;
        Cursor.collect400000(this.cursor, 0L, 1, usernameProperty, username, messageUidProperty, messageUid, messageBodyProperty, messageBody, messageUrlProperty, messageUrl);
        String publicUserId = message.getPublicUserId();
        int publicUserIdProperty = publicUserId != null ? PUBLIC_USER_ID_ID : 0;
        String publicName = message.getPublicName();
        int publicNameProperty = publicName != null ? PUBLIC_NAME_ID : 0;
        long messageTime = message.getMessageTime();
        // messageType and messageStatus are ints widened to long for the long slots; mediaLength
        // and the two flags use int slots, the flags as 1 or 0.
        long messageType = message.getMessageType();
        long messageStatus = message.getMessageStatus();
        int mediaLength = message.getMediaLength();
        int mine = message.isMine() ? 1 : 0;
        int read = message.isRead() ? 1 : 0;
        Cursor.collect313311(this.cursor, 0L, 0, publicUserIdProperty, publicUserId, publicNameProperty, publicName, 0, null, 0, null, MESSAGE_TIME_ID, messageTime, MESSAGE_TYPE_ID, messageType, MESSAGE_STATUS_ID, messageStatus, MEDIA_LENGTH_ID, mediaLength, IS_MINE_ID, mine, IS_READ_ID, read, 0, 0.0f, 0, 0.0d);
        long id = message.getId();
        long mediaUploaded = message.getMediaUploaded() ? 1L : 0L;
        long publicChat = message.getPublicChat() ? 1L : 0L;
        // Only this call gets the real id; for a message whose id is 0 the store assigns a new
        // one, and setId keeps the object in step with the stored row.
        long newId = Cursor.collect004000(this.cursor, id, 2, MEDIA_UPLOADED_ID, mediaUploaded, PUBLIC_CHAT_ID, publicChat, 0, 0L, 0, 0L);
        message.setId(newId);
        return newId;
    }
}
