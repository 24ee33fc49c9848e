package androidx.compose.foundation.layout;

/**
 * Stand-in for androidx.compose.foundation.layout.SizeKt (sizes in dp): a = FillWholeMaxWidth,
 * c = FillWholeMaxSize (also under its real name), g(m, size) = size, c(m, height) = height,
 * n(m) = fillMaxWidth, k(width) = Modifier.width; size(m, size) is g under its real name.
 */
public final class c_2 {
    /** Stand-in for androidx.compose.foundation.layout.SizeElement. */
    public static final class SizeElement implements app.flow2.Modifier {
        public final float width;
        public final float height;

        public SizeElement(float f, float f2) {
            this.width = f;
            this.height = f2;
        }

        public final String toString() {
            return "size(" + this.width + ", " + this.height + ")";
        }
    }

    public static final FillElement a = new FillElement(2, 1.0f);
    public static final FillElement c = new FillElement(3, 1.0f);
    public static final FillElement FillWholeMaxSize = c;

    public static final o0.r_2 c(o0.r_2 modifier, float height) {
        return modifier.d(new SizeElement(Float.NaN, height));
    }

    public static final o0.r_2 g(o0.r_2 modifier, float size) {
        return modifier.d(new SizeElement(size, size));
    }

    public static final app.flow2.Modifier size(o0.r_2 modifier, float size) {
        return (app.flow2.Modifier) g(modifier, size);
    }

    public static final o0.r_2 k(float width) {
        return new SizeElement(width, Float.NaN);
    }

    public static final o0.r_2 n(o0.r_2 modifier) {
        return modifier.d(a);
    }
}
