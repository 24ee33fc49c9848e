package worker.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements S3OutputOrBuilder, which adds nothing to MessageLiteOrBuilder.
 */
public final class S3OutputMessage extends GeneratedMessageLite.Builder implements S3OutputOrBuilder {
  public S3OutputMessage(GeneratedMessageLite message) {
    super(message);
  }
}
