// Stands in for the variant popup holder of the app's R8-shrunk copy of vanniktech emoji's internals (shown above its anchor in the activity).
package app.emoji.ui;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

public final class EmojiPopupHolder {
    public Activity activity;
    public int verticalOffset;
    public PopupWindow popupWindow;
    public View anchorView;
}
