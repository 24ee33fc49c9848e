/*
 * Runnable that reports the current user's typing state for ChatActivity. Type 0 sets the
 * activity's isVoicePlaying flag to true and sends "writing"; any other type sets the flag to
 * false and sends "paused". The flag is always written before the state is sent.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatProtocol;

import net.caltario.view.activity.ChatActivity;

public final class ChatTypingStatusRunnable implements Runnable {
    /**
     * Only 0 selects the writing branch; every other value, including negatives, selects paused.
     */
    public final int type;
    public final ChatActivity activity;

    public ChatTypingStatusRunnable(ChatActivity chatActivity, int type) {
        this.type = type;
        this.activity = chatActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatActivity chatActivity = this.activity;
        switch (type) {
            case 0:
                String writingUser = ChatActivity.currentUsername;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                chatActivity.isVoicePlaying = true;
                ChatProtocol.sendTypingState(ChatActivity.currentUsername, "writing");
                return;

            default:
                String pausedUser = ChatActivity.currentUsername;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                chatActivity.isVoicePlaying = false;
                ChatProtocol.sendTypingState(ChatActivity.currentUsername, "paused");
                return;
        }
    }
}
