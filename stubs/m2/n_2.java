// Stands in for ExoPlayer.Builder of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) (q = build called).
package m2;

import android.content.Context;

public final class n_2 {
    public final Context context;
    public boolean q;

    public n_2(Context context) {
        this.context = context;
    }
}
