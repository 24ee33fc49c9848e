package O;

/** Stand-in for androidx.compose.foundation.shape.PercentCornerSize: a = percent of the shorter side. */
public final class c_2 implements d_2.CornerSize {
    public final float a;

    public c_2(float f) {
        this.a = f;
    }

    public String toString() {
        return "CornerSize(size = " + this.a + "%)";
    }
}
