package I;

/** Stand-in for androidx.compose.foundation.layout.PaddingValuesModifier (internal): Z = paddingValues. */
public final class Q_2 {
    public O_2 Z;
}
