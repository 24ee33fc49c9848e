/*
 * Holds one shared MapEntryLite default instance, built in the static initializer, whose keys and
 * values are both of STRING field type.
 */
package worker.protocol;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringDefaults {
  public static final MapEntryLite stringToStringEntry;
  static {
    stringToStringEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
  }
}
