/*
 * Protobuf lite builder that hands its message to the superclass constructor and adds no members.
 */
package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AvailabilityMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public AvailabilityMessage(GeneratedMessageLite message) {
    super(message);
  }
}
