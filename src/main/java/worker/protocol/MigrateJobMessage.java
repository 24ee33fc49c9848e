package worker.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements MigrateJobOrBuilder, which adds no members beyond MessageLiteOrBuilder.
 */
public final class MigrateJobMessage extends GeneratedMessageLite.Builder implements MigrateJobOrBuilder {
  public MigrateJobMessage(GeneratedMessageLite message) {
    super(message);
  }
}
