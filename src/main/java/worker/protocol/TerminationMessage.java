package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final, and the only constructor forwards the argument to super without any checks.
 */
public final class TerminationMessage extends U implements I0_2 {
  public TerminationMessage(a0_2 message) {
    super(message);
  }
}
