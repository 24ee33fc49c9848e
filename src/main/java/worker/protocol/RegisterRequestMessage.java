/*
 * Protobuf lite builder passing the given message to its superclass constructor, with no other
 * members.
 */
package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RegisterRequestMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public RegisterRequestMessage(GeneratedMessageLite message) {
    super(message);
  }
}
