package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Cannot be subclassed; all construction work happens in the superclass constructor.
 */
public final class AvailabilityStatusMessage extends U implements I0_2 {
  public AvailabilityStatusMessage(a0_2 message) {
    super(message);
  }
}
