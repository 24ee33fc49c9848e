package worker.protocol;

import com.google.protobuf.I0_2;

/**
 * Declares no members; AzureOutputOrBuilderMessage reaches I0_2 through this interface.
 */
public interface AzureOutputOrBuilder extends I0_2 {}
