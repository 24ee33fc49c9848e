package app.ui.callbacks;

import android.widget.EditText;

/**
 * Stand-in for material's ClearTextEndIconDelegate (package-private in
 * com.google.android.material.textfield), merged by R8 into the app's click and runnable groups:
 * the clear-text end icon of a text field. editText = the field; reset() = refresh the icon after
 * the text was cleared; updateState(visible) = show or hide the icon.
 */
public class CaptchaResultHandler {
    public EditText editText;
    public boolean iconVisible;

    public void reset() {
        updateState(this.editText != null && this.editText.getText() != null && this.editText.getText().length() > 0);
    }

    public void updateState(boolean visible) {
        this.iconVisible = visible;
    }
}
