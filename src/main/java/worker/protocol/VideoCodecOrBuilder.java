package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; VideoCodecMessage reaches MessageLiteOrBuilder through this interface.
 */
public interface VideoCodecOrBuilder extends MessageLiteOrBuilder {}
