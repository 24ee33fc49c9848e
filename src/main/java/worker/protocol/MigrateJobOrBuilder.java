package worker.protocol;

import com.google.protobuf.I0_2;

/**
 * Empty interface; MigrateJobMessage implements it and thereby also implements I0_2.
 */
public interface MigrateJobOrBuilder extends I0_2 {}
