package worker.protocol;

import com.google.protobuf.I0_2;

/**
 * Declares no members; ErrorReportMessage reaches I0_2 through this interface.
 */
public interface ErrorReportOrBuilder extends I0_2 {}
