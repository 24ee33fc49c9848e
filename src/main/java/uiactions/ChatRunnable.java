package uiactions;

import app.chat.ChatProtocol;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.view.activity.PublicChatActivity;

/**
 * Typing-state runnables of PublicChatActivity (its text watcher posts them). Kind 0 sets
 * isVoicePlaying (the "writing sent" flag) and sends "writing" to the peer; kind 1 clears it and
 * sends "paused".
 */
public final class ChatRunnable implements Runnable {
    public final PublicChatActivity activity;
    public final int kind;

    public ChatRunnable(PublicChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PublicChatActivity publicChatActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(publicChatActivity, "this$0");
                publicChatActivity.isVoicePlaying = true;
                ChatProtocol.sendTypingState(PublicChatActivity.currentUsername, "writing");
                return;
            default:
                Intrinsics.checkNotNullParameter(publicChatActivity, "this$0");
                publicChatActivity.isVoicePlaying = false;
                ChatProtocol.sendTypingState(PublicChatActivity.currentUsername, "paused");
                return;
        }
    }
}
