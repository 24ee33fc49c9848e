package worker.protocol;

import com.google.protobuf.I0_2;

/**
 * Declares no members; UpdateJobMessage reaches I0_2 through this interface.
 */
public interface UpdateJobOrBuilder extends I0_2 {}
