/*
 * ObjectBox metadata for the Chat entity. It reports the entity name, Java type, cursor factory
 * and property list, all built once in static initialization and shared through the instance
 * singleton. Five properties are public fields for building queries; the others can be reached
 * only through getChildren().
 */
package app.chat;

import androidx.lifecycle.L_2;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

import net.caltario.main.Chat;

public final class ChatEntityInfo implements EntityInfo {
    public static final L_2 factory = new L_2();
    public static final ChatEntityInfo instance = new ChatEntityInfo();
    public static final Property<Chat> usernameInfo;
    public static final Property<Chat> lastMessageUidInfo;
    public static final Property<Chat> isMineInfo;
    public static final Property<Chat> newCountInfo;
    public static final Property<Chat> lastMessageTimeInfo;
    public static final Property[] properties;
    
    public ChatEntityInfo() {
    }
    
    @Override
    public String getName() {
        return "Chat";
    }

    @Override
    public CursorFactory getFactory() {
        return factory;
    }
    
    @Override
    public Class getType() {
        return Chat.class;
    }
    
    @Override
    public Property[] getChildren() {
        // Returns the shared static array itself, so any write into it changes the metadata seen
        // by every caller.
        return properties;
    }
    
    static {
        // The id property uses a different Property constructor from the rest and is first in the
        // array.
        final Property chatIdInfo = new Property(long.class);
        usernameInfo = new Property(2, String.class, "username", "username");
        lastMessageUidInfo = new Property(3, String.class, "lastMessageUid", "lastMessageUid");
        final Property lastMessageTypeInfo = new Property(4, Integer.TYPE, "lastMessageType", "lastMessageType");
        final Property lastMessageBodyInfo = new Property(5, String.class, "lastMessageBody", "lastMessageBody");
        // lastMessageStatus has id 10 but sits at index 5, between ids 5 and 6. Before it, each
        // property sits at index id - 1 (username, id 2, at index 1); from here on that no longer
        // holds, so photoUrl, id 6, is at index 6.
        final Property lastMessageStatusInfo = new Property(10, Integer.TYPE, "lastMessageStatus", "lastMessageStatus");
        final Property photoUrlInfo = new Property(6, String.class, "photoUrl", "photoUrl");
        isMineInfo = new Property(7, Boolean.TYPE, "isMine", "isMine");
        newCountInfo = new Property(8, Integer.TYPE, "newCount", "newCount");
        lastMessageTimeInfo = new Property(9, Long.TYPE, "lastMessageTime", "lastMessageTime");
        final Property publicChatInfo = new Property(11, Boolean.TYPE, "publicChat", "publicChat");
        final Property publicUserIdInfo = new Property(12, String.class, "publicUserId", "publicUserId");
        final Property publicNameInfo = new Property(13, String.class, "publicName", "publicName");
        properties = new Property[] { chatIdInfo, ChatEntityInfo.usernameInfo, ChatEntityInfo.lastMessageUidInfo, lastMessageTypeInfo, lastMessageBodyInfo, lastMessageStatusInfo, photoUrlInfo, ChatEntityInfo.isMineInfo, ChatEntityInfo.newCountInfo, ChatEntityInfo.lastMessageTimeInfo, publicChatInfo, publicUserIdInfo, publicNameInfo };
    }
}
