package animation;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * One overlay of a flying-image animation: the activity and container it is added to, the scaled
 * image, its start point [x, y] and the full-size FrameLayout that holds the image while it moves.
 */
public final class AnimationLayer {
    public final int kind;
    public Object location;
    public Object activityRef;
    public Object containerRef;
    public Object bitmap;
    public Object layout;

    public AnimationLayer(int kind) {
        this.kind = kind;
    }

    /** Takes the layer's FrameLayout out of its parent; the layer then holds none. */
    public final void removeLayer() {
        FrameLayout frameLayout = (FrameLayout) this.layout;
        if (frameLayout != null && frameLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
        }
        this.layout = null;
    }

    /** Thrown for a layer that cannot be built (bad scaling or location, lost activity). */
    public static final class AnimationException extends RuntimeException {
        public AnimationException(String message) {
            super(message);
        }
    }
}
