/*
 * ObjectBox entity metadata for Message: static Property objects give each stored column an id,
 * Java type and name, the properties array lists them all, and the overridden methods return the
 * entity name "Message", the cursor factory, that array and the Message class. DeleteMessageJob
 * reads username and messageUid from here to build its query.
 */
package app.chat;

import androidx.lifecycle.K_2;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import net.caltario.main.Message;

public final class MessageEntityInfo implements EntityInfo {

    public static final MessageEntityInfo instance = new MessageEntityInfo();

    /**
     * Seven properties are public fields; the rest exist only inside the properties array.
     */
    public static final Property<Message> id;

    public static final Property<Message> username;

    public static final Property<Message> messageUid;

    public static final Property<Message> messageStatus;

    public static final Property<Message> isMine;

    public static final Property<Message> isRead;

    public static final Property<Message> messageTime;

    public static final Property[] properties;
    public static final K_2 factory = new K_2(17);

    static {
        Class<Long> longType = long.class;
        // Unlike the others, built from its type alone, with no id number or name.
        id = new Property(longType);
        username = new Property(2, String.class, "username", "username");
        messageUid = new Property(3, String.class, "messageUid", "messageUid");
        Class<Integer> intType = int.class;
        Property messageType = new Property(4, intType, "messageType", "messageType");
        Property messageBody = new Property(5, String.class, "messageBody", "messageBody");
        Property messageUrl = new Property(6, String.class, "messageUrl", "messageUrl");
        messageStatus = new Property(7, intType, "messageStatus", "messageStatus");
        Class<Boolean> booleanType = boolean.class;
        isMine = new Property(8, booleanType, "isMine", "isMine");
        // Has id 12 but sits before mediaUploaded (9) in the properties array, so array position
        // does not follow the id numbers.
        isRead = new Property(12, booleanType, "isRead", "isRead");
        Property mediaUploaded = new Property(9, booleanType, "mediaUploaded", "mediaUploaded");
        Property mediaLength = new Property(10, intType, "mediaLength", "mediaLength");
        messageTime = new Property(11, longType, "messageTime", "messageTime");
        // Ids run from 2 to 15, each used once; the last three properties are created inline and
        // held nowhere else.
        properties = new Property[]{id, username, messageUid, messageType, messageBody, messageUrl, messageStatus, isMine, isRead, mediaUploaded, mediaLength, messageTime, new Property(13, booleanType, "publicChat", "publicChat"),
                new Property(14, String.class, "publicUserId", "publicUserId"),
                new Property(15, String.class, "publicName", "publicName")};
    }

    @Override
    public final String h() {
        return "Message";
    }

    @Override
    public final CursorFactory m() {
        return factory;
    }

    @Override
    public final Property[] s() {
        return properties;
    }

    @Override
    public final Class u() {
        return Message.class;
    }
}
