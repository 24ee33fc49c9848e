package app.ui.callbacks;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Stand-in for material's PasswordToggleEndIconDelegate (package-private in
 * com.google.android.material.textfield), merged by R8 into the app's click group: the end icon
 * that shows or hides a password. refresh() updates the icon's checked state from the field.
 */
public class PasswordToggle {
    public EditText editText;
    public boolean passwordVisible;

    public void refresh() {
        this.passwordVisible = this.editText != null && !(this.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
