package worker.protocol;

import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Implements S3OutputOrBuilder, which adds nothing to I0_2.
 */
public final class S3OutputMessage extends U implements S3OutputOrBuilder {
  public S3OutputMessage(a0_2 message) {
    super(message);
  }
}
