package app.chat;

import androidx.lifecycle.T_2;

import app.observe.NavRoute;
import app.observe.PropertyMeta;
import app.store.EntityFactory;

import net.caltario.main.User;

/**
 * Entity metadata for User. Property ids run 2..5 for the named fields, and the array order
 * matches that id order.
 */
public final class UserEntityInfo implements NavRoute {
    public static final T_2 factory = new T_2();
    public static final UserEntityInfo instance = new UserEntityInfo();
    public static final PropertyMeta usernameInfo;
    public static final PropertyMeta isOnlineInfo;
    public static final PropertyMeta[] properties;
    
    public UserEntityInfo() {
    }
    
    @Override
    public String getName() {
        return "User";
    }

    @Override
    public EntityFactory getFactory() {
        return factory;
    }
    
    @Override
    public Class getType() {
        return User.class;
    }
    
    @Override
    public PropertyMeta[] getChildren() {
        return properties;
    }
    
    static {
        // The id property uses the single-argument constructor, unlike the named fields, which
        // pass an explicit id and name.
        final PropertyMeta userIdInfo = new PropertyMeta(long.class);
        usernameInfo = new PropertyMeta(2, String.class, "username", "username");
        final PropertyMeta statusInfo = new PropertyMeta(3, String.class, "status", "status");
        final PropertyMeta photoUrlInfo = new PropertyMeta(4, String.class, "photoUrl", "photoUrl");
        isOnlineInfo = new PropertyMeta(5, Boolean.TYPE, "isOnline", "isOnline");
        // Lists the id first, then the named properties in ascending id order.
        properties = new PropertyMeta[] { userIdInfo, UserEntityInfo.usernameInfo, statusInfo, photoUrlInfo, UserEntityInfo.isOnlineInfo };
    }
}
