package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; AzureOutputOrBuilderMessage reaches MessageLiteOrBuilder through this interface.
 */
public interface AzureOutputOrBuilder extends MessageLiteOrBuilder {}
