package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * No fields or methods of its own beyond forwarding the constructor argument to super.
 */
public final class PongMessage extends U implements I0_2 {
  public PongMessage(a0_2 message) {
    super(message);
  }
}
