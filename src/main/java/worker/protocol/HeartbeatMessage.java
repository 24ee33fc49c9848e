package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final class with no state; the argument goes unchanged to the superclass constructor.
 */
public final class HeartbeatMessage extends U implements I0_2 {
  public HeartbeatMessage(a0_2 message) {
    super(message);
  }
}
