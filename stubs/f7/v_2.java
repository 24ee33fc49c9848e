// Stands in for a local track of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy (i = its participant, weakly held; name and kind).
package f7;

import java.lang.ref.WeakReference;

public class v_2 {
    public final WeakReference<Object> i;
    public final String name;
    public final String id;
    public boolean enabled = true;

    public v_2(Object participant, String name) {
        this.i = new WeakReference<>(participant);
        this.name = name;
        this.id = "TR_" + Integer.toHexString(System.identityHashCode(this));
    }
}
