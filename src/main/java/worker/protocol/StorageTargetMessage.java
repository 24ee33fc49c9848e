/*
 * Protobuf lite builder passing its message straight to the superclass constructor, with no other
 * members.
 */
package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class StorageTargetMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public StorageTargetMessage(GeneratedMessageLite message) {
    super(message);
  }
}
