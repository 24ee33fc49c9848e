package K;

/** Stand-in for the DefaultSpan lambda holder of androidx.compose.foundation.lazy.grid.LazyGridIntervalContent: z = the default span (one cell). */
public final class g_2 {
    public static final g_2 z = new g_2();
}
