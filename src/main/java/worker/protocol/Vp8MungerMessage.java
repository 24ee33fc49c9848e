/*
 * Protobuf lite builder passing its message to the superclass constructor; declares nothing else.
 */
package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class Vp8MungerMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public Vp8MungerMessage(GeneratedMessageLite message) {
    super(message);
  }
}
