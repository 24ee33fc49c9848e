package worker.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Implements VideoCodecOrBuilder, which adds no members to MessageLiteOrBuilder.
 */
public final class VideoCodecMessage extends GeneratedMessageLite.Builder implements VideoCodecOrBuilder {
  public VideoCodecMessage(GeneratedMessageLite message) {
    super(message);
  }
}
