package I;

/**
 * Stand-in for androidx.compose.foundation.layout.PaddingValues: b(direction) =
 * calculateLeftPadding (start side), d() = calculateTopPadding; the values are dp.
 */
public interface O_2 {
    float b(i1.l layoutDirection);

    float d();
}
