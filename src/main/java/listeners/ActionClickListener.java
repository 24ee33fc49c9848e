package listeners;

import android.view.View;
import android.widget.ImageView;

import app.chat.emoji.EmojiPopupWindow;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.R;
import net.caltario.view.activity.PublicChatActivity;

/**
 * Click listener group of this version's screens, told apart by kind. Kind 7 is PublicChatActivity's
 * emoji button: it dismisses the emoji popup when it shows, else opens it (toggle) and shows the
 * keyboard icon on the button.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ActionClickListener(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                String username = PublicChatActivity.currentUsername;
                EmojiPopupWindow popup = (EmojiPopupWindow) this.target;
                PublicChatActivity activity = (PublicChatActivity) this.argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (popup.window.isShowing()) {
                    popup.dismiss();
                    return;
                }
                popup.toggle();
                ImageView emojiButton = activity.emojiButton;
                if (emojiButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiButton");
                    throw null;
                }
                emojiButton.setImageResource(R.drawable.ic_action_keyboard);
                return;
        }
    }
}
