package worker.protocol;

import com.google.protobuf.B0_2;
import com.google.protobuf.M1_2;

/**
 * Abstract only to block instantiation; the static entry below is its only member.
 */
public abstract class OutputStringDefaults {
  public static final B0_2 outputStringEntry;
  static {
    // Built once at class load, with the same key and value kinds as StringDefaults.
    outputStringEntry = new B0_2(M1_2.STRING, "", M1_2.STRING, "");
  }
}
