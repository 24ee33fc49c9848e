package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; UpdateJobMessage reaches MessageLiteOrBuilder through this interface.
 */
public interface UpdateJobOrBuilder extends MessageLiteOrBuilder {}
