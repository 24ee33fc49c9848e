package K4;

/**
 * Stand-in for androidx.compose.ui.res.PainterResources_androidKt as R8 placed it in K4.a_2:
 * V(id, composer) = painterResource(id): a painter that names the drawable resource.
 */
public final class a_2 {
    public static final A0.b_2 V(int i, c0.q_2 q_2) {
        return new ResourcePainter(i);
    }

    /** The painter painterResource returns here: it keeps the resource id. */
    public static final class ResourcePainter extends A0.b_2 {
        public final int id;

        public ResourcePainter(int i) {
            this.id = i;
        }
    }
}
