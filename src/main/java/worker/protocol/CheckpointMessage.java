package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Cannot be subclassed; construction is entirely handled by the superclass.
 */
public final class CheckpointMessage extends U implements I0_2 {
  public CheckpointMessage(a0_2 message) {
    super(message);
  }
}
