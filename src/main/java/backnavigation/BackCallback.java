package backnavigation;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back handling of a screen; kind selects it. 2 (ImageViewActivity): closes the screen. 3
 * (MainActivity): sends the app's task to the background, so the main screen and the client
 * service stay as they are.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 3:
                this.activity.moveTaskToBack(true);
                return;
            default:
                this.activity.finish();
        }
    }
}
