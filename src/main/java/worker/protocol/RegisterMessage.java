package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final, so it cannot be subclassed; the constructor only passes its argument to super.
 */
public final class RegisterMessage extends U implements I0_2 {
  public RegisterMessage(a0_2 message) {
    super(message);
  }
}
