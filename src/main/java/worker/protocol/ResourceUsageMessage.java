package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final, and its only constructor passes the argument straight to super.
 */
public final class ResourceUsageMessage extends U implements I0_2 {
  public ResourceUsageMessage(a0_2 message) {
    super(message);
  }
}
