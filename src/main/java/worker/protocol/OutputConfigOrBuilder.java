package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty interface; OutputConfigMessage implements it and so also implements MessageLiteOrBuilder.
 */
public interface OutputConfigOrBuilder extends MessageLiteOrBuilder {}
