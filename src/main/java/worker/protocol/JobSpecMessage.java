package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * No state of its own; the superclass receives the constructor argument unchanged.
 */
public final class JobSpecMessage extends U implements I0_2 {
  public JobSpecMessage(a0_2 message) {
    super(message);
  }
}
