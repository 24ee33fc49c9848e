package worker.protocol;

import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Implements ErrorReportOrBuilder, an empty extension of I0_2.
 */
public final class ErrorReportMessage extends U implements ErrorReportOrBuilder {
  public ErrorReportMessage(a0_2 message) {
    super(message);
  }
}
