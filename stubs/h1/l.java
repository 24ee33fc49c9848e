package h1;

/** Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified: a = the instance. */
public final class l implements m_2 {
    public static final l a = new l();

    public v0.o d() {
        return null;
    }

    public float a() {
        return Float.NaN;
    }

    public long b() {
        return v0.t_2.k;
    }
}
