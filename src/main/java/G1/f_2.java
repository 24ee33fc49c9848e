package G1;

import android.view.WindowManager;

/**
 * API 28 call outlined by R8: lets a window laid out with these params draw into the display
 * cutout on the short edges.
 */
public final class f_2 {
    public static final void u(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
