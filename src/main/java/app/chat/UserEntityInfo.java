/*
 * ObjectBox metadata for the User entity, built once in static initialization. It gives the name
 * "User", the cursor factory, the Java type and five properties, and also exposes username and
 * isOnline as public fields.
 */
package app.chat;

import androidx.lifecycle.T_2;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

import net.caltario.main.User;

public final class UserEntityInfo implements EntityInfo {
    public static final T_2 factory = new T_2();
    public static final UserEntityInfo instance = new UserEntityInfo();
    public static final Property<User> usernameInfo;
    public static final Property<User> isOnlineInfo;
    public static final Property[] properties;
    
    public UserEntityInfo() {
    }
    
    @Override
    public String getName() {
        return "User";
    }

    @Override
    public CursorFactory getFactory() {
        return factory;
    }
    
    @Override
    public Class getType() {
        return User.class;
    }
    
    @Override
    public Property[] getChildren() {
        return properties;
    }
    
    static {
        // The id property uses a separate Property constructor. The others carry ids 2 to 5 in
        // array order, so each sits at index id - 1.
        final Property userIdInfo = new Property(long.class);
        usernameInfo = new Property(2, String.class, "username", "username");
        final Property statusInfo = new Property(3, String.class, "status", "status");
        final Property photoUrlInfo = new Property(4, String.class, "photoUrl", "photoUrl");
        isOnlineInfo = new Property(5, Boolean.TYPE, "isOnline", "isOnline");
        properties = new Property[] { userIdInfo, UserEntityInfo.usernameInfo, statusInfo, photoUrlInfo, UserEntityInfo.isOnlineInfo };
    }
}
