package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the soft keyboard of an activity, e.g. before the sign-in request starts.
 */
public abstract class KeyboardHelper {

    /**
     * Closes the keyboard shown for the focused view (or the window's decor view when nothing has
     * the focus).
     */
    public static final void hide(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
