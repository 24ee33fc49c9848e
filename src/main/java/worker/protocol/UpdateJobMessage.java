package worker.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements UpdateJobOrBuilder, an empty extension of MessageLiteOrBuilder.
 */
public final class UpdateJobMessage extends GeneratedMessageLite.Builder implements UpdateJobOrBuilder {
  public UpdateJobMessage(GeneratedMessageLite message) {
    super(message);
  }
}
