/*
 * Protobuf lite builder passing the given message to its superclass constructor; declares nothing
 * else.
 */
package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AssignmentMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public AssignmentMessage(GeneratedMessageLite message) {
    super(message);
  }
}
