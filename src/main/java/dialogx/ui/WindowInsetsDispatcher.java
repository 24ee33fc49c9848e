/*
 * Forwards the progress of window inset animations to every layout registered under the same
 * parent view. The registry lookup goes through DialogXBaseRelativeLayout.a, keyed by the parent's
 * hash code in hexadecimal. Each holder's layout receives the insets through d, and the incoming
 * insets are returned unchanged.
 */
package dialogx.ui;

import insets.InsetsAnimationCallback;
import insets.InsetsSnapshot;

import android.view.View;
import android.view.WindowInsets;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

import java.util.List;

public final class WindowInsetsDispatcher extends InsetsAnimationCallback {

    public final DialogXBaseRelativeLayout layout;

    public WindowInsetsDispatcher(DialogXBaseRelativeLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List list) {
        // A layout without a parent dispatches to nothing.
        View parent = (View) this.layout.getParent();
        if (parent != null) {
            for (LayoutInsetsHolder holder : (List<LayoutInsetsHolder>) DialogXBaseRelativeLayout.a(Integer.toHexString(parent.hashCode()))) {
                WindowInsets windowInsets = insets.toWindowInsets();
                holder.layout.d(windowInsets);
            }
        }

        return insets;
    }
}
