package worker.protocol;

import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Implements ShutdownOrBuilder; the constructor forwards its argument unchanged to super.
 */
public final class ShutdownMessage extends U implements ShutdownOrBuilder {
  public ShutdownMessage(a0_2 message) {
    super(message);
  }
}
