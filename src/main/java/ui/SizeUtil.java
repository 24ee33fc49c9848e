package ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size conversions.
 */
public final class SizeUtil {

    private SizeUtil() {
    }

    /** Density-independent pixels to pixels, e.g. 24 on a 2.0 density screen gives 48. */
    public static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
