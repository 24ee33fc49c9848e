package worker.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements AzureOutputOrBuilder, an empty extension of MessageLiteOrBuilder.
 */
public final class AzureOutputOrBuilderMessage extends GeneratedMessageLite.Builder implements AzureOutputOrBuilder {
  public AzureOutputOrBuilderMessage(GeneratedMessageLite message) {
    super(message);
  }
}
