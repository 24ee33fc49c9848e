// Stands in for the emoji view's controller in the app's R8-shrunk copy of vanniktech emoji's internals: inserts a chosen emoji into the input field.
package app.chat.emoji;

import android.widget.EditText;
import app.chat.emoji.model.EmojiEntry;
import app.chat.ui.EmojiPagerAdapter;

public final class EmojiInputController {
    public EditText inputField;
    public EmojiPagerAdapter pagerAdapter;

    /** Replaces the selection with the emoji (the flag says whether to add it to the recents). */
    public void insertEmoji(EmojiEntry entry, boolean addToRecents) {
        EditText field = this.inputField;
        if (field == null || entry == null) {
            return;
        }
        int start = Math.max(field.getSelectionStart(), 0);
        int end = Math.max(field.getSelectionEnd(), 0);
        field.getText().replace(Math.min(start, end), Math.max(start, end), entry.unicode, 0, entry.unicode.length());
    }
}
