package Z;

import kotlin.jvm.functions.Function0;

/** Stand-in for an R8 lambda singleton of androidx.compose.material3: a0 = the canScroll lambda of pinnedScrollBehavior ({ true }). */
public final class K_2 implements Function0 {
    public static final K_2 a0 = new K_2();

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
