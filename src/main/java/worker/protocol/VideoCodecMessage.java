package worker.protocol;

import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Implements VideoCodecOrBuilder, which adds no members to I0_2.
 */
public final class VideoCodecMessage extends U implements VideoCodecOrBuilder {
  public VideoCodecMessage(a0_2 message) {
    super(message);
  }
}
