package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final class with no fields; the constructor passes its argument unchanged to super.
 */
public final class AliossOutputMessage extends U implements I0_2 {
  public AliossOutputMessage(a0_2 message) {
    super(message);
  }
}
