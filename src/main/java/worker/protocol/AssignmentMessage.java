package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * No state of its own; everything is held by the superclass through the constructor argument.
 */
public final class AssignmentMessage extends U implements I0_2 {
  public AssignmentMessage(a0_2 message) {
    super(message);
  }
}
