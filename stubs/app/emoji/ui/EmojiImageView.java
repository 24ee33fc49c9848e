// Stands in for com.vanniktech.emoji.internal.EmojiImageView as the app's R8-shrunk copy of vanniktech emoji's internals has it (fields A = emoji,
// B = click listener); the real class of the served library has no such fields, so the app's copy
// stands beside the other copied internals.
package app.emoji.ui;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import app.chat.emoji.model.EmojiEntry;
import app.emoji.picker.EmojiPickerHost;

public final class EmojiImageView extends AppCompatImageView {
    public EmojiEntry A;
    public EmojiPickerHost B;

    public EmojiImageView(Context context) {
        super(context);
    }
}
