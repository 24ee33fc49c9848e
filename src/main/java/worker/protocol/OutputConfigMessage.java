package worker.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements OutputConfigOrBuilder rather than MessageLiteOrBuilder directly; that interface declares nothing
 * extra.
 */
public final class OutputConfigMessage extends GeneratedMessageLite.Builder implements OutputConfigOrBuilder {
  public OutputConfigMessage(GeneratedMessageLite message) {
    super(message);
  }
}
