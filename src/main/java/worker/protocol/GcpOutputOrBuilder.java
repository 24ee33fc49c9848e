package worker.protocol;

import com.google.protobuf.I0_2;

/**
 * Empty interface; GcpOutputOrBuilderMessage implements it and so also implements I0_2.
 */
public interface GcpOutputOrBuilder extends I0_2 {}
