package worker.protocol;

import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Implements MigrateJobOrBuilder, which adds no members beyond I0_2.
 */
public final class MigrateJobMessage extends U implements MigrateJobOrBuilder {
  public MigrateJobMessage(a0_2 message) {
    super(message);
  }
}
