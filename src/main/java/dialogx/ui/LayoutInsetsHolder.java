/*
 * Wraps one DialogXBaseRelativeLayout as an entry in the lists that the insets dispatcher walks.
 */
package dialogx.ui;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;

public final class LayoutInsetsHolder {

    public final DialogXBaseRelativeLayout layout;

    public LayoutInsetsHolder(DialogXBaseRelativeLayout layout) {
        this.layout = layout;
    }
}
