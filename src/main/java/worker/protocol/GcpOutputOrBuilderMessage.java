package worker.protocol;

import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Implements GcpOutputOrBuilder, which adds nothing beyond I0_2.
 */
public final class GcpOutputOrBuilderMessage extends U implements GcpOutputOrBuilder {
  public GcpOutputOrBuilderMessage(a0_2 message) {
    super(message);
  }
}
