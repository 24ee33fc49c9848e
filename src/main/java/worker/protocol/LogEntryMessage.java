package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final class with no fields; the constructor only calls super with its argument.
 */
public final class LogEntryMessage extends U implements I0_2 {
  public LogEntryMessage(a0_2 message) {
    super(message);
  }
}
