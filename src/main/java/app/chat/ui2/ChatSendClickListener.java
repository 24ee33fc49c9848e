/*
 * Click handler for ChatActivity whose type picks the action: 0 opens the image picker, and any
 * other value turns the text field's content into an outgoing Message. The text path reads the
 * field and returns early on empty text. It then fills a new Message with a random UUID, the
 * current username and the current time, clears the field, and hands the message to a SaveMessage
 * coroutine on the IO dispatcher in the activity's lifecycle scope.
 */
package app.chat.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.ui.ChatHelper;
import app.ui.ThemeAttributes;

import java.util.UUID;

import net.caltario.main.Message;
import net.caltario.view.activity.ChatActivity;

public final class ChatSendClickListener implements View.OnClickListener {
    /**
     * Only 0 is special-cased; every other value, negatives included, takes the send-text path.
     */
    public final int type;
    public final ChatActivity activity;

    public ChatSendClickListener(ChatActivity chatActivity, int type) {
        this.type = type;
        this.activity = chatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        switch (type) {
            case 0:
                String pickerUser = ChatActivity.currentUsername;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // Picking is silently skipped when ThemeAttributes.hasStoragePermission returns false.
                if (ThemeAttributes.hasStoragePermission(chatActivity)) {
                    ChatHelper.pickImage(chatActivity);
                    return;
                }
                return;

            default:
                String senderName = ChatActivity.currentUsername;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                TextView messageInput = chatActivity.textContent;
                if (messageInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textContent");
                    throw null;
                }
                // Only an exactly empty string stops here; text made only of spaces or newlines is
                // still turned into a message.
                if (String.valueOf(messageInput.getText()).equals("")) {
                    return;
                }
                TextView bodyInput = chatActivity.textContent;
                if (bodyInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textContent");
                    throw null;
                }
                String body = String.valueOf(bodyInput.getText());
                Message message = new Message(0L, null, null, 0, null, null, 0, false, false, false, 0, 0L, false, null, null, 32767, null);
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // The setters below override the default-constructed fields. isMine is always true
                // for messages built here, and the type is always 1.
                message.setMessageUid(uuid);
                message.setMessageBody(body);
                message.setUsername(ChatActivity.currentUsername);
                message.setMine(true);
                message.setMessageType(1);
                message.setMessageTime(System.currentTimeMillis());
                TextView textView = chatActivity.textContent;
                if (textView != null) {
                    // The field is cleared before the save is launched, but body was captured
                    // above, so the coroutine still gets the typed text.
                    textView.setText((CharSequence) null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textContent");
                    throw null;
                }
                // The save runs on Dispatchers.IO, off the main thread. It is tied to the
                // activity's lifecycle scope, so it is cancelled if that scope ends first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveMessage(message, null));
        }
    }
}
