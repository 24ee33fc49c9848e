package i1;

/**
 * Stand-in for androidx.compose.ui.unit.Density: getDensity() pixels per dp;
 * y(dp) = toPx, H(dp) = roundToPx.
 */
public interface c_2 {
    float getDensity();

    default float y(float f) {
        return getDensity() * f;
    }

    default int H(float f) {
        float px = y(f);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
