/*
 * Holds one shared MapEntryLite default instance, built in the static initializer, with INT32 keys
 * and UINT32 values, each defaulting to 0.
 */
package worker.protocol;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class Int32ToUint32Defaults {
  public static final MapEntryLite int32ToUint32Entry;
  static {
    int32ToUint32Entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.UINT32, 0);
  }
}
