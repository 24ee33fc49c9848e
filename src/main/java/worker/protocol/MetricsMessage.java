package worker.protocol;

import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Implements MetricsOrBuilder, which declares nothing beyond I0_2.
 */
public final class MetricsMessage extends U implements MetricsOrBuilder {
  public MetricsMessage(a0_2 message) {
    super(message);
  }
}
