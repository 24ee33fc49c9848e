package Z;

import kotlin.jvm.functions.Function0;

/** Stand-in for the init lambda of androidx.compose.material3.rememberTopAppBarState: builds TopAppBarState(a, b, c). */
public final class p_2 implements Function0 {
    public final float a;
    public final float b;
    public final float c;

    public p_2(float heightOffsetLimit, float initialHeightOffset, float initialContentOffset) {
        this.a = heightOffsetLimit;
        this.b = initialHeightOffset;
        this.c = initialContentOffset;
    }

    @Override
    public final Object invoke() {
        return new m2_2(this.a, this.b, this.c);
    }
}
