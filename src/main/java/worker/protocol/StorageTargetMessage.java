package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final, and the only constructor forwards its argument to super with no checks.
 */
public final class StorageTargetMessage extends U implements I0_2 {
  public StorageTargetMessage(a0_2 message) {
    super(message);
  }
}
