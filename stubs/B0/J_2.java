package B0;

/** Stand-in for androidx.compose.ui.graphics.vector.VectorKt: a = DefaultFillType (PathFillType.NonZero, 0). */
public final class J_2 {
    public static final int a = 0;
}
