package Z;

import kotlin.jvm.functions.Function1;

/** Stand-in for an R8 lambda singleton of androidx.compose.material3: A = DrawerState's positionalThreshold (half the distance). */
public final class C_2 implements Function1 {
    public static final C_2 A = new C_2();

    @Override
    public final Object invoke(Object distance) {
        return ((Number) distance).floatValue() * 0.5f;
    }
}
