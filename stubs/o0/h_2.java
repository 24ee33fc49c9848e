package o0;

/** Stand-in for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical): a = bias (-1 top .. 1 bottom). */
public class h_2 {
    public final float a;

    public h_2(float f) {
        this.a = f;
    }
}
