package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Final class; the constructor forwards its argument to super without any checks.
 */
public final class ClusterConfigMessage extends U implements I0_2 {
  public ClusterConfigMessage(a0_2 message) {
    super(message);
  }
}
