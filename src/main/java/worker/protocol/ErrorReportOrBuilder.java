package worker.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members; ErrorReportMessage reaches MessageLiteOrBuilder through this interface.
 */
public interface ErrorReportOrBuilder extends MessageLiteOrBuilder {}
