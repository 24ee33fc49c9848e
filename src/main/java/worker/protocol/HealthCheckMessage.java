package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * No fields of its own; the argument goes straight to the superclass constructor.
 */
public final class HealthCheckMessage extends U implements I0_2 {
  public HealthCheckMessage(a0_2 message) {
    super(message);
  }
}
