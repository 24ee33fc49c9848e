/*
 * Protobuf lite builder implementing ShutdownOrBuilder; it only forwards its message upward.
 */
package worker.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class ShutdownMessage extends GeneratedMessageLite.Builder implements ShutdownOrBuilder {
  public ShutdownMessage(GeneratedMessageLite message) {
    super(message);
  }
}
