package worker.protocol;

import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Implements UpdateJobOrBuilder, an empty extension of I0_2.
 */
public final class UpdateJobMessage extends U implements UpdateJobOrBuilder {
  public UpdateJobMessage(a0_2 message) {
    super(message);
  }
}
