package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * No state of its own; the superclass receives the argument without checks.
 */
public final class SimulateJobMessage extends U implements I0_2 {
  public SimulateJobMessage(a0_2 message) {
    super(message);
  }
}
