package worker.protocol;

import com.google.protobuf.B0_2;
import com.google.protobuf.M1_2;

/**
 * Abstract with no constructor use; only the static field below is meant to be used.
 */
public abstract class StringDefaults {
  public static final B0_2 stringToStringEntry;
  static {
    // Built once when the class loads; the key and value kinds are both STRING.
    stringToStringEntry = new B0_2(M1_2.STRING, "", M1_2.STRING, "");
  }
}
