package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; S3OutputMessage reaches MessageLiteOrBuilder through this interface.
 */
public interface S3OutputOrBuilder extends MessageLiteOrBuilder {}
