package o8;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated read side of SessionItem: the getters SessionItem implements.
 */
public interface SessionItemOrBuilder extends MessageLiteOrBuilder {
    String getCountry();

    ByteString getCountryBytes();

    int getIsActive();

    String getTimestamp();

    ByteString getTimestampBytes();

    boolean hasCountry();

    boolean hasIsActive();

    boolean hasTimestamp();
}
