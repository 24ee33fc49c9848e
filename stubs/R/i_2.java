package R;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the API 34 stylus-handwriting helper R8 placed in R.i_2 (a = its instance):
 * a(inputMethodManager, view) = startStylusHandwriting(view).
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    public final void a(Object obj, View view) {
        if (obj instanceof InputMethodManager) {
            ((InputMethodManager) obj).startStylusHandwriting(view);
        }
    }
}
