package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final class with no fields; the constructor forwards its argument to super unchanged.
 */
public final class TerminationNoticeMessage extends U implements I0_2 {
  public TerminationNoticeMessage(a0_2 message) {
    super(message);
  }
}
