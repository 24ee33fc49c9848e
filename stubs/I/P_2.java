package I;

/** Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl: start, top, end, bottom in dp. */
public class P_2 implements O_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    /**
     * Negative values are kept here, while Compose's PaddingValuesImpl rejects them.
     */
    public P_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    @Override
    public final float b(i1.l layoutDirection) {
        return layoutDirection == i1.l.Ltr ? this.a : this.c;
    }

    @Override
    public final float d() {
        return this.b;
    }

    public String toString() {
        return "PaddingValues(start=" + this.a + ".dp, top=" + this.b + ".dp, end=" + this.c + ".dp, bottom=" + this.d + ".dp)";
    }
}
