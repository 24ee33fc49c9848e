package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final class with no fields; construction is entirely delegated to the superclass.
 */
public final class UpdateWorkerMessage extends U implements I0_2 {
  public UpdateWorkerMessage(a0_2 message) {
    super(message);
  }
}
