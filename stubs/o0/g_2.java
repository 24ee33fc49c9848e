package o0;

/** Stand-in for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal): a = bias (-1 start .. 1 end). */
public class g_2 {
    public final float a;

    public g_2(float f) {
        this.a = f;
    }
}
