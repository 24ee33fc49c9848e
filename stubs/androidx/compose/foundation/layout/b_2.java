package androidx.compose.foundation.layout;

/**
 * Stand-in for the R8 merge of androidx.compose.foundation.layout.PaddingKt, OffsetKt and
 * IntrinsicKt. Sizes are dp. The $default forms take a mask whose bit n leaves parameter n at its
 * default (0): i(m, horizontal, vertical, mask), k(m, start, top, end, bottom, mask). g(m, all),
 * h(m, horizontal, vertical), j(m, start, top, end, bottom), f(m, paddingValues) = padding;
 * e(m, x, y) = offset; l(m, size) = height(IntrinsicSize) (1 = Min, 2 = Max).
 */
public final class b_2 {
    /** Stand-in for androidx.compose.foundation.layout.PaddingElement. */
    public static final class PaddingElement implements app.flow2.Modifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public PaddingElement(float f, float f2, float f3, float f4) {
            this.start = f;
            this.top = f2;
            this.end = f3;
            this.bottom = f4;
        }

        public final String toString() {
            return "padding(" + this.start + ", " + this.top + ", " + this.end + ", " + this.bottom + ")";
        }
    }

    /** Stand-in for androidx.compose.foundation.layout.PaddingValuesElement. */
    public static final class PaddingValuesElement implements app.flow2.Modifier {
        public final I.O_2 paddingValues;

        public PaddingValuesElement(I.O_2 o_2) {
            this.paddingValues = o_2;
        }
    }

    /** Stand-in for androidx.compose.foundation.layout.OffsetElement. */
    public static final class OffsetElement implements app.flow2.Modifier {
        public final float x;
        public final float y;

        public OffsetElement(float f, float f2) {
            this.x = f;
            this.y = f2;
        }
    }

    /** Stand-in for androidx.compose.foundation.layout.IntrinsicHeightElement. */
    public static final class IntrinsicHeightElement implements app.flow2.Modifier {
        public final int size;

        public IntrinsicHeightElement(int i) {
            this.size = i;
        }
    }

    public static final o0.r_2 e(o0.r_2 modifier, float x, float y) {
        return modifier.d(new OffsetElement(x, y));
    }

    public static final o0.r_2 f(o0.r_2 modifier, I.O_2 paddingValues) {
        return modifier.d(new PaddingValuesElement(paddingValues));
    }

    public static final o0.r_2 g(o0.r_2 modifier, float all) {
        return modifier.d(new PaddingElement(all, all, all, all));
    }

    public static final o0.r_2 h(o0.r_2 modifier, float horizontal, float vertical) {
        return modifier.d(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static final o0.r_2 i(o0.r_2 modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0;
        }
        if ((mask & 2) != 0) {
            vertical = 0;
        }
        return h(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with the default mask, under its real name. */
    public static final o0.r_2 padding(o0.r_2 modifier, float horizontal, float vertical, int mask) {
        return i(modifier, horizontal, vertical, mask);
    }

    public static final o0.r_2 j(o0.r_2 modifier, float start, float top, float end, float bottom) {
        return modifier.d(new PaddingElement(start, top, end, bottom));
    }

    public static final o0.r_2 k(o0.r_2 modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            top = 0;
        }
        if ((mask & 4) != 0) {
            end = 0;
        }
        if ((mask & 8) != 0) {
            bottom = 0;
        }
        return j(modifier, start, top, end, bottom);
    }

    public static final o0.r_2 l(o0.r_2 modifier, int size) {
        return modifier.d(new IntrinsicHeightElement(size));
    }
}
