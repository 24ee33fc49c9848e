package C;

/** Stand-in for the sentinel object of androidx.compose.animation.core (read as a remember key, nothing else). */
public final class F0_2 {
    public static final Object a = new Object();
}
