package record;

import android.text.Editable;
import android.text.TextWatcher;

import net.caltario.view.activity.ChatActivity;
import net.caltario.view.activity.PublicChatActivity;

/**
 * Text watcher of a chat's message field (kind 2: ChatActivity; kind 5: PublicChatActivity). It
 * debounces the typing state: a change to a non-empty text cancels the pending "paused" and sends
 * "writing" once; every edit then schedules "paused" 1500 ms later. Keys at 0, 400 and 900 ms send
 * "writing" at 0 and "paused" at 2400 ms.
 */
public final class ChatTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public ChatTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 5:
                PublicChatActivity publicChat = (PublicChatActivity) this.target;
                if (text.length() > 0) {
                    publicChat.uiHandler.removeCallbacks(publicChat.stopRecordingTask);
                    if (!publicChat.isVoicePlaying) {
                        publicChat.mainHandler.post(publicChat.startRecordingTask);
                    }
                }
                return;
            default:
                ChatActivity activity = (ChatActivity) this.target;
                if (text.length() > 0) {
                    activity.uiHandler.removeCallbacks(activity.recordingTaskB);
                    if (!activity.isVoicePlaying) {
                        activity.mainHandler.post(activity.recordingTaskA);
                    }
                }
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 5:
                PublicChatActivity publicChat = (PublicChatActivity) this.target;
                publicChat.uiHandler.postDelayed(publicChat.stopRecordingTask, 1500L);
                return;
            default:
                ChatActivity activity = (ChatActivity) this.target;
                activity.uiHandler.postDelayed(activity.recordingTaskB, 1500L);
                return;
        }
    }
}
