package worker.protocol;

import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Implements OutputConfigOrBuilder rather than I0_2 directly; that interface declares nothing
 * extra.
 */
public final class OutputConfigMessage extends U implements OutputConfigOrBuilder {
  public OutputConfigMessage(a0_2 message) {
    super(message);
  }
}
