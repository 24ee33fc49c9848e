package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Cannot be subclassed; all construction work is done by the superclass constructor.
 */
public final class EncodingOptionsMessage extends U implements I0_2 {
  public EncodingOptionsMessage(a0_2 message) {
    super(message);
  }
}
