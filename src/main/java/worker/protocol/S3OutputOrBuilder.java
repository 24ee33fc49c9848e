package worker.protocol;

import com.google.protobuf.I0_2;

/**
 * Declares no members; S3OutputMessage reaches I0_2 through this interface.
 */
public interface S3OutputOrBuilder extends I0_2 {}
