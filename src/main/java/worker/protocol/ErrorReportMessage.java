package worker.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements ErrorReportOrBuilder, an empty extension of MessageLiteOrBuilder.
 */
public final class ErrorReportMessage extends GeneratedMessageLite.Builder implements ErrorReportOrBuilder {
  public ErrorReportMessage(GeneratedMessageLite message) {
    super(message);
  }
}
