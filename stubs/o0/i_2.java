package o0;

/** Stand-in for androidx.compose.ui.Alignment (BiasAlignment): a = horizontal bias, b = vertical bias (-1..1). */
public class i_2 {
    public final float a;
    public final float b;

    public i_2(float f, float f2) {
        this.a = f;
        this.b = f2;
    }

    public String toString() {
        return "BiasAlignment(horizontalBias=" + this.a + ", verticalBias=" + this.b + ')';
    }
}
