package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final, and the only constructor forwards its argument directly to super.
 */
public final class PingMessage extends U implements I0_2 {
  public PingMessage(a0_2 message) {
    super(message);
  }
}
