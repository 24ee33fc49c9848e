/*
 * Protobuf lite builder that hands its message to the superclass constructor; nothing else.
 */
package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class GcpOutputMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public GcpOutputMessage(GeneratedMessageLite message) {
    super(message);
  }
}
