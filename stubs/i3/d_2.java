// Stands in for DefaultTimeBar of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (i0 = its scrub listeners): keeps duration, position and
// buffered position; draws nothing.
package i3;

import android.content.Context;
import android.view.View;
import java.util.concurrent.CopyOnWriteArraySet;

public class d_2 extends View {
    public final CopyOnWriteArraySet<Object> i0 = new CopyOnWriteArraySet<>();
    public long duration;
    public long position;
    public long bufferedPosition;

    public d_2(Context context) {
        super(context);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
    }
}
