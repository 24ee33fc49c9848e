package worker.protocol;

import com.google.protobuf.B0_2;
import com.google.protobuf.M1_2;

/**
 * Abstract only so it cannot be instantiated; it exists to hold the static entry.
 */
public abstract class Int32ToUint32Defaults {
  public static final B0_2 int32ToUint32Entry;
  static {
    // Runs once at class load; the key and the value both default to 0.
    int32ToUint32Entry = new B0_2(M1_2.INT32, 0, M1_2.UINT32, 0);
  }
}
