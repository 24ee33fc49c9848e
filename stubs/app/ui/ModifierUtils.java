package app.ui;

/**
 * Stand-in for androidx.compose.ui.draw.ClipKt under the name the callers use: clip(modifier,
 * shape) = Modifier.clip(shape) (a graphics layer clipped to the shape; the element keeps the shape).
 */
public final class ModifierUtils {
    /** The clip element: the shape its content is clipped to. */
    public static final class ClipElement implements o0.r_2 {
        public final app.ui.graphics.O_2 shape;

        public ClipElement(app.ui.graphics.O_2 o_2) {
            this.shape = o_2;
        }

        public final boolean equals(Object obj) {
            return (obj instanceof ClipElement) && ((ClipElement) obj).shape.equals(this.shape);
        }

        public final int hashCode() {
            return this.shape.hashCode();
        }
    }

    public static final o0.r_2 clip(o0.r_2 modifier, app.ui.graphics.O_2 shape) {
        return modifier.d(new ClipElement(shape));
    }
}
