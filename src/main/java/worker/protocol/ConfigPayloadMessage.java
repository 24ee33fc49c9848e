package worker.protocol;

import com.google.protobuf.I0_2;
import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Cannot be subclassed; the only constructor forwards its argument to super.
 */
public final class ConfigPayloadMessage extends U implements I0_2 {
  public ConfigPayloadMessage(a0_2 message) {
    super(message);
  }
}
