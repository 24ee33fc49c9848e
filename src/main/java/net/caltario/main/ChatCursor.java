/*
 * Writes Chat entities through an ObjectBox Cursor for the box described by ChatEntityInfo. The
 * static fields hold the fixed property ids that each value is tagged with. Method a reads the
 * entity through its getters and passes the values to the store in two native calls. It then sets
 * the id returned by the second call on the entity, so the same instance afterwards carries that
 * id.
 */
package net.caltario.main;

import androidx.lifecycle.L_2;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import app.chat.ChatEntityInfo;

public final class ChatCursor extends Cursor<Chat> {
    /**
     * Property ids are fixed numbers and do not follow the field order in Chat: lastMessageStatus
     * is 10, although it is declared between lastMessageBody (5) and photoUrl (6).
     */
    public static final int usernameProperty;
    public static final int lastMessageUidProperty;
    public static final int lastMessageTypeProperty;
    public static final int lastMessageBodyProperty;
    public static final int lastMessageStatusProperty;
    public static final int photoUrlProperty;
    public static final int isMineProperty;
    public static final int newCountProperty;
    public static final int lastMessageTimeProperty;
    public static final int publicChatProperty;
    public static final int publicUserIdProperty;
    public static final int publicNameProperty;

    // Writes the entity in two native calls and stores the id it was given.
    @Override
    public final long a(Chat entity) {
        String username = entity.getUsername();
        // Each string is paired with its property id, or with 0 when the string is null; the same
        // rule applies to publicUserId and publicName below.
        int usernameId = username != null ? usernameProperty : 0;
        String lastMessageUid = entity.getLastMessageUid();
        int lastMessageUidId = lastMessageUid != null ? lastMessageUidProperty : 0;
        String lastMessageBody = entity.getLastMessageBody();
        int lastMessageBodyId = lastMessageBody != null ? lastMessageBodyProperty : 0;
        String photoUrl = entity.getPhotoUrl();
        int photoUrlId = photoUrl != null ? photoUrlProperty : 0;
        // The first call passes 0 for the id and carries four of the strings. Its return value is
        // ignored; only the second call's result is taken as the entity id.
        Cursor.collect400000(this.y, 0L, 1, usernameId, username, lastMessageUidId, lastMessageUid, lastMessageBodyId, lastMessageBody, photoUrlId, photoUrl);
        String publicUserId = entity.getPublicUserId();
        int publicUserIdId = publicUserId != null ? publicUserIdProperty : 0;
        String publicName = entity.getPublicName();
        int publicNameId = publicName != null ? publicNameProperty : 0;
        long id = entity.getId();
        long lastMessageTime = entity.getLastMessageTime();
        long lastMessageType = entity.getLastMessageType();
        long lastMessageStatus = entity.getLastMessageStatus();
        int newCount = entity.getNewCount();
        // Booleans travel as 1 or 0 in int slots. Trailing slots that carry no property are passed
        // as 0 with null, 0.0F or 0.0.
        int mine = entity.isMine() ? 1 : 0;
        int publicChat = entity.isPublicChat() ? 1 : 0;
        long newId = Cursor.collect313311(this.y, id, 2, publicUserIdId, publicUserId, publicNameId, publicName, 0, null, 0, null, lastMessageTimeProperty, lastMessageTime, lastMessageTypeProperty, lastMessageType, lastMessageStatusProperty, lastMessageStatus, newCountProperty, newCount, isMineProperty, mine, publicChatProperty, publicChat, 0, 0.0F, 0, 0.0);
        // Writing the id back means a later put of the same instance passes this id to the second
        // call instead of the old one.
        entity.setId(newId);
        return newId;
    }

    public ChatCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatEntityInfo.instance, boxStore);
    }

    static {
        L_2 factory = ChatEntityInfo.factory;
        L_2 firstFactory = ChatEntityInfo.factory;
        usernameProperty = 2;
        factory = ChatEntityInfo.factory;
        lastMessageUidProperty = 3;
        factory = ChatEntityInfo.factory;
        lastMessageTypeProperty = 4;
        factory = ChatEntityInfo.factory;
        lastMessageBodyProperty = 5;
        factory = ChatEntityInfo.factory;
        lastMessageStatusProperty = 10;
        factory = ChatEntityInfo.factory;
        photoUrlProperty = 6;
        factory = ChatEntityInfo.factory;
        isMineProperty = 7;
        factory = ChatEntityInfo.factory;
        newCountProperty = 8;
        factory = ChatEntityInfo.factory;
        lastMessageTimeProperty = 9;
        factory = ChatEntityInfo.factory;
        publicChatProperty = 11;
        factory = ChatEntityInfo.factory;
        publicUserIdProperty = 12;
        factory = ChatEntityInfo.factory;
        publicNameProperty = 13;
    }
}
