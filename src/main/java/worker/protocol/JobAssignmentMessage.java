package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * No state of its own; the only constructor simply calls super with its argument.
 */
public final class JobAssignmentMessage extends U implements I0_2 {
  public JobAssignmentMessage(a0_2 message) {
    super(message);
  }
}
