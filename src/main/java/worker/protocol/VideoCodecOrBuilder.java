package worker.protocol;

import com.google.protobuf.I0_2;

/**
 * Declares no members; VideoCodecMessage reaches I0_2 through this interface.
 */
public interface VideoCodecOrBuilder extends I0_2 {}
