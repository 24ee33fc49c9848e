/*
 * Protobuf lite builder passing the given message to its superclass constructor, with no other
 * members.
 */
package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EncodingOptionsMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public EncodingOptionsMessage(GeneratedMessageLite message) {
    super(message);
  }
}
