package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty interface; GcpOutputOrBuilderMessage implements it and so also implements MessageLiteOrBuilder.
 */
public interface GcpOutputOrBuilder extends MessageLiteOrBuilder {}
