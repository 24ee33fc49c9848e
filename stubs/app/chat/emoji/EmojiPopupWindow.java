// Stands in for vanniktech emoji's EmojiPopup as the app's R8-shrunk copy has it (window, dismiss,
// built from the root view, the edit text and a dismiss listener): hands on to the real
// com.vanniktech.emoji.EmojiPopup (emoji-android 0.21.0), which is its window, built with the
// library's defaults and the dismiss listener.
package app.chat.emoji;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.EmojiTheming;
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener;
import com.vanniktech.emoji.recent.RecentEmojiManager;
import com.vanniktech.emoji.search.SearchEmojiManager;
import com.vanniktech.emoji.variant.VariantEmojiManager;

public final class EmojiPopupWindow {
    public final EmojiPopup window;
    public final OnEmojiPopupDismissListener dismissListener;

    public EmojiPopupWindow(View rootView, EditText editText, OnEmojiPopupDismissListener dismissListener) {
        Context context = rootView.getContext();
        this.dismissListener = dismissListener;
        this.window = new EmojiPopup(rootView, editText, EmojiTheming.Companion.from(context), new RecentEmojiManager(context), new SearchEmojiManager(), new VariantEmojiManager(context), null, 0, 0, null, null, null, null, null, dismissListener);
    }

    public void toggle() {
        this.window.toggle();
    }

    public void dismiss() {
        this.window.dismiss();
    }
}
