/*
 * Protobuf lite builder that hands its message to the superclass constructor; nothing else.
 */
package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TerminationMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public TerminationMessage(GeneratedMessageLite message) {
    super(message);
  }
}
