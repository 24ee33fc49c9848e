/*
 * Declares read access to a user entry: five text fields, each as a String and as a ByteString,
 * and an int online value, with a has method per field to tell set from default.
 */
package o8;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated read side of UserItem: the getters UserItem implements.
 */
public interface r_2 extends MessageLiteOrBuilder {
    int getOnline();

    String getPhoto();

    ByteString getPhotoBytes();

    String getRole();

    ByteString getRoleBytes();

    String getStatus();

    ByteString getStatusBytes();

    String getUserId();

    ByteString getUserIdBytes();

    String getUsername();

    ByteString getUsernameBytes();

    boolean hasOnline();

    boolean hasPhoto();

    boolean hasRole();

    boolean hasStatus();

    boolean hasUserId();

    boolean hasUsername();
}
