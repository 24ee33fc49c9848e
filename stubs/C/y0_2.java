package C;

/** Stand-in for androidx.compose.animation.core.VectorConvertersKt: c = the Dp converter. */
public final class y0_2 {
    public static final x0_2 c = new x0_2("Dp");
}
