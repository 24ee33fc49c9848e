// Stands in for nv-websocket-client's package-private Misc.getBytesUTF8 (a text frame's payload).
package websocket;

import java.nio.charset.StandardCharsets;

public final class FrameUtils {
    public static byte[] encode(String text) {
        if (text == null) {
            return null;
        }
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
