package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members, so implementing it adds nothing beyond MessageLiteOrBuilder itself.
 */
public interface ControlMessageOrBuilder extends MessageLiteOrBuilder {}
