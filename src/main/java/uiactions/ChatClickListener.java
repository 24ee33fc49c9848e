package uiactions;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import app.chat.ui2.SaveMessage;
import app.ui.ChatHelper;
import app.ui.ThemeAttributes;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import net.caltario.main.Message;
import net.caltario.view.activity.PublicChatActivity;
import net.caltario.view.activity.PublicProfileActivity;

/**
 * Click handler group of PublicChatActivity. Kind 0 (the attachment button) opens the image
 * picker, kind 1 (the send button) sends the typed text, kinds 2 and 3 (the peer's photo and name)
 * open the peer's public profile.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final PublicChatActivity activity;
    public final int kind;

    public ChatClickListener(PublicChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PublicChatActivity publicChatActivity = this.activity;
        switch (this.kind) {
            case 0:
                String pickerUser = PublicChatActivity.currentUsername;
                Intrinsics.checkNotNullParameter(publicChatActivity, "this$0");
                // Without the storage permission the picker is not opened; the permission is
                // asked for instead.
                if (ThemeAttributes.hasStoragePermission(publicChatActivity)) {
                    ChatHelper.pickImage(publicChatActivity);
                }
                return;
            case 1:
                String senderName = PublicChatActivity.currentUsername;
                Intrinsics.checkNotNullParameter(publicChatActivity, "this$0");
                EditText messageInput = publicChatActivity.messageEditText;
                if (messageInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textContent");
                    throw null;
                }
                // An exactly empty input sends nothing. Whitespace-only text is still sent.
                if (String.valueOf(messageInput.getText()).equals("")) {
                    return;
                }
                // The body is read before the input is cleared below.
                String body = String.valueOf(messageInput.getText());
                Message message = new Message(0L, null, null, 0, null, null, 0, false, false, false, 0, 0L, false, null, null, 32767, null);
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                message.setMessageUid(uuid);
                message.setMessageBody(body);
                message.setUsername(PublicChatActivity.currentUsername);
                message.setMine(true);
                message.setMessageType(1);
                message.setMessageTime(System.currentTimeMillis());
                // As the screen's voice and image messages: kept as a public chat under the
                // peer's display name.
                message.markPending();
                message.setDisplayName(publicChatActivity.chatDisplayName);
                messageInput.setText((CharSequence) null);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(publicChatActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveMessage(message, null));
                return;
            default:
                String profileUser = PublicChatActivity.currentUsername;
                Intrinsics.checkNotNullParameter(publicChatActivity, "this$0");
                Intent intent = new Intent(publicChatActivity, PublicProfileActivity.class);
                intent.putExtra("username", PublicChatActivity.currentUsername);
                publicChatActivity.startActivity(intent);
                return;
        }
    }
}
