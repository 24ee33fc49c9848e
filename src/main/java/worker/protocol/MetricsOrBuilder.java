package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty interface; MetricsMessage implements it and thereby also implements MessageLiteOrBuilder.
 */
public interface MetricsOrBuilder extends MessageLiteOrBuilder {}
