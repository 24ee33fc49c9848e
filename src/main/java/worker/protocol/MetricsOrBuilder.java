package worker.protocol;

import com.google.protobuf.I0_2;

/**
 * Empty interface; MetricsMessage implements it and thereby also implements I0_2.
 */
public interface MetricsOrBuilder extends I0_2 {}
