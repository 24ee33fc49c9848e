package app.chat.ui;

import android.widget.EditText;

/**
 * Runs on an input field's queue; kind selects the action. 2 (after an emoji from the search
 * panel went in): gives the field the focus again, so typing goes on where the emoji was put.
 */
public final class EditTextTarget implements Runnable {
    public final EditText field;
    public final int kind;

    public EditTextTarget(EditText field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.field.requestFocus();
    }
}
