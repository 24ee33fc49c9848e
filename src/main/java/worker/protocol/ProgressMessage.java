package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * No fields of its own; the superclass receives the constructor argument unchanged.
 */
public final class ProgressMessage extends U implements I0_2 {
  public ProgressMessage(a0_2 message) {
    super(message);
  }
}
