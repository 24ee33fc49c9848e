/*
 * Declares read access to a room entry's fields, pairing each getter with a has method so callers
 * can tell an unset field from one that is set to its default value.
 */
package o8;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated read side of RoomItem: the getters RoomItem implements.
 */
public interface RoomItemOrBuilder extends MessageLiteOrBuilder {
    boolean getIsStreaming();

    boolean getIsVip();

    int getMaxUsers();

    boolean getMembersOnly();

    String getName();

    ByteString getNameBytes();

    boolean getPasswordProtected();

    int getUsersCount();

    boolean hasIsStreaming();

    boolean hasIsVip();

    boolean hasMaxUsers();

    boolean hasMembersOnly();

    boolean hasName();

    boolean hasPasswordProtected();

    boolean hasUsersCount();
}
