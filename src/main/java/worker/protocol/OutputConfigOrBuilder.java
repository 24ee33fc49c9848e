package worker.protocol;

import com.google.protobuf.I0_2;

/**
 * Empty interface; OutputConfigMessage implements it and so also implements I0_2.
 */
public interface OutputConfigOrBuilder extends I0_2 {}
