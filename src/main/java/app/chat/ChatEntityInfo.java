package app.chat;

import androidx.lifecycle.L_2;

import app.observe.NavRoute;
import app.observe.PropertyMeta;
import app.store.EntityFactory;

import net.caltario.main.Chat;

public final class ChatEntityInfo implements NavRoute {
    public static final L_2 factory = new L_2();
    public static final ChatEntityInfo instance = new ChatEntityInfo();
    public static final PropertyMeta usernameInfo;
    public static final PropertyMeta lastMessageUidInfo;
    public static final PropertyMeta isMineInfo;
    public static final PropertyMeta newCountInfo;
    public static final PropertyMeta lastMessageTimeInfo;
    public static final PropertyMeta[] properties;
    
    public ChatEntityInfo() {
    }
    
    @Override
    public String getName() {
        return "Chat";
    }

    @Override
    public EntityFactory getFactory() {
        return factory;
    }
    
    @Override
    public Class getType() {
        return Chat.class;
    }
    
    @Override
    public PropertyMeta[] getChildren() {
        return properties;
    }
    
    static {
        final PropertyMeta chatIdInfo = new PropertyMeta(long.class);
        usernameInfo = new PropertyMeta(2, String.class, "username", "username");
        lastMessageUidInfo = new PropertyMeta(3, String.class, "lastMessageUid", "lastMessageUid");
        final PropertyMeta lastMessageTypeInfo = new PropertyMeta(4, Integer.TYPE, "lastMessageType", "lastMessageType");
        final PropertyMeta lastMessageBodyInfo = new PropertyMeta(5, String.class, "lastMessageBody", "lastMessageBody");
        final PropertyMeta lastMessageStatusInfo = new PropertyMeta(10, Integer.TYPE, "lastMessageStatus", "lastMessageStatus");
        final PropertyMeta photoUrlInfo = new PropertyMeta(6, String.class, "photoUrl", "photoUrl");
        isMineInfo = new PropertyMeta(7, Boolean.TYPE, "isMine", "isMine");
        newCountInfo = new PropertyMeta(8, Integer.TYPE, "newCount", "newCount");
        lastMessageTimeInfo = new PropertyMeta(9, Long.TYPE, "lastMessageTime", "lastMessageTime");
        final PropertyMeta publicChatInfo = new PropertyMeta(11, Boolean.TYPE, "publicChat", "publicChat");
        final PropertyMeta publicUserIdInfo = new PropertyMeta(12, String.class, "publicUserId", "publicUserId");
        final PropertyMeta publicNameInfo = new PropertyMeta(13, String.class, "publicName", "publicName");
        properties = new PropertyMeta[] { chatIdInfo, ChatEntityInfo.usernameInfo, ChatEntityInfo.lastMessageUidInfo, lastMessageTypeInfo, lastMessageBodyInfo, lastMessageStatusInfo, photoUrlInfo, ChatEntityInfo.isMineInfo, ChatEntityInfo.newCountInfo, ChatEntityInfo.lastMessageTimeInfo, publicChatInfo, publicUserIdInfo, publicNameInfo };
    }
}
