package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final class with no fields; the constructor passes its argument straight to super.
 */
public final class PresetOptionsMessage extends U implements I0_2 {
  public PresetOptionsMessage(a0_2 message) {
    super(message);
  }
}
