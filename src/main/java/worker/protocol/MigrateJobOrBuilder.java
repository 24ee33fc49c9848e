package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty interface; MigrateJobMessage implements it and thereby also implements MessageLiteOrBuilder.
 */
public interface MigrateJobOrBuilder extends MessageLiteOrBuilder {}
