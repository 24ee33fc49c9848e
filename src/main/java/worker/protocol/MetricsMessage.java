package worker.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements MetricsOrBuilder, which declares nothing beyond MessageLiteOrBuilder.
 */
public final class MetricsMessage extends GeneratedMessageLite.Builder implements MetricsOrBuilder {
  public MetricsMessage(GeneratedMessageLite message) {
    super(message);
  }
}
