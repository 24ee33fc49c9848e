package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final, with no state; its only constructor passes the argument to super.
 */
public final class DrainMessage extends U implements I0_2 {
  public DrainMessage(a0_2 message) {
    super(message);
  }
}
