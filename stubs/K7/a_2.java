package K7;

/**
 * Stand-in for statics R8 merged into K7.a_2: Z(x) = kotlin.math.MathKt.roundToInt; y(a, b) =
 * TextOverflow equality (packed ints); F() = Icons.Filled.CardGiftcard (gift line of a room
 * message); G() = Icons.Filled.Pause.
 */
public final class a_2 {
    public static B0.f_2 gift;
    public static B0.f_2 pause;

    public static final int Z(float x) {
        return kotlin.math.MathKt.roundToInt(x);
    }

    public static final boolean y(int a, int b) {
        return a == b;
    }

    public static final B0.f_2 F() {
        B0.f_2 icon = gift;
        if (icon == null) {
            icon = new B0.e_2("Filled.CardGiftcard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
            gift = icon;
        }
        return icon;
    }

    public static final B0.f_2 G() {
        B0.f_2 icon = pause;
        if (icon == null) {
            icon = new B0.e_2("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
            pause = icon;
        }
        return icon;
    }
}
