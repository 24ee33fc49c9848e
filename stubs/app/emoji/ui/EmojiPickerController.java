// Stands in for the emoji view's delegate of the app's R8-shrunk copy of vanniktech emoji's internals (recent and variant stores; emoji clicks).
package app.emoji.ui;

import app.chat.emoji.model.EmojiEntry;
import app.emoji.store.RecentEmojiStore;
import app.emoji.variant.VariantEmojiController;

public final class EmojiPickerController {
    public RecentEmojiStore recentEmoji;
    public VariantEmojiController variantEmoji;
    public EmojiEntry lastClicked;

    public void onEmojiClick(EmojiEntry emoji, boolean fromVariants) {
        this.lastClicked = emoji;
        if (this.recentEmoji != null) {
            this.recentEmoji.add(emoji);
        }
    }
}
