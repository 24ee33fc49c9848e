package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Cannot be subclassed; the argument goes unchanged to the superclass constructor.
 */
public final class RegisterRequestMessage extends U implements I0_2 {
  public RegisterRequestMessage(a0_2 message) {
    super(message);
  }
}
