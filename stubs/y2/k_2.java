// Stands in for SphericalGLSurfaceView of the app's R8-shrunk copy of media3 (H = its surface,
// G = its surface texture, x = the video surface listeners, each holding its player in x).
package y2;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

public final class k_2 {
    public Surface H;
    public SurfaceTexture G;
    public final CopyOnWriteArrayList<m2.A_2.ComponentListener> x = new CopyOnWriteArrayList<>();
}
