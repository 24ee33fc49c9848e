package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final class with no fields; the constructor only calls super with its argument.
 */
public final class WorkerStatusMessage extends U implements I0_2 {
  public WorkerStatusMessage(a0_2 message) {
    super(message);
  }
}
