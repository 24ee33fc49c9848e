/*
 * Declares read access to a log record's text fields and its long logged time, each paired with a
 * has method that tells whether the field was set.
 */
package o8;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated read side of RoomLog: the getters RoomLog implements.
 */
public interface RoomLogOrBuilder extends MessageLiteOrBuilder {
    String getActor();

    /**
     * The ByteString forms give the same text as encoded bytes, without decoding it to a String.
     */
    ByteString getActorBytes();

    long getLoggedTime();

    String getNewRole();

    ByteString getNewRoleBytes();

    String getOldRole();

    ByteString getOldRoleBytes();

    String getUsername();

    ByteString getUsernameBytes();

    boolean hasActor();

    boolean hasLoggedTime();

    boolean hasNewRole();

    boolean hasOldRole();

    boolean hasUsername();
}
