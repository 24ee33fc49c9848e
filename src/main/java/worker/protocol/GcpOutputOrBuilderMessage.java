package worker.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements GcpOutputOrBuilder, which adds nothing beyond MessageLiteOrBuilder.
 */
public final class GcpOutputOrBuilderMessage extends GeneratedMessageLite.Builder implements GcpOutputOrBuilder {
  public GcpOutputOrBuilderMessage(GeneratedMessageLite message) {
    super(message);
  }
}
