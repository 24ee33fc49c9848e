package J;

/** Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation's layer (internal): g(drawScope) draws it (nothing is drawn here). */
public final class r_2 {
    public final void g(Object drawScope) {
    }
}
