package O;

/** Stand-in for androidx.compose.foundation.shape.DpCornerSize: a = size in dp. */
public final class b_2 implements d_2.CornerSize {
    public final float a;

    public b_2(float f) {
        this.a = f;
    }

    public String toString() {
        return "CornerSize(size = " + this.a + ".dp)";
    }
}
