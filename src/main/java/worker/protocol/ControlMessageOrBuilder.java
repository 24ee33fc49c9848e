package worker.protocol;

import com.google.protobuf.I0_2;

/**
 * Declares no members, so implementing it adds nothing beyond I0_2 itself.
 */
public interface ControlMessageOrBuilder extends I0_2 {}
