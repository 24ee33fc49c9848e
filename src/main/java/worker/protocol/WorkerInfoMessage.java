package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final, with no fields; the argument passes unchanged to the superclass.
 */
public final class WorkerInfoMessage extends U implements I0_2 {
  public WorkerInfoMessage(a0_2 message) {
    super(message);
  }
}
