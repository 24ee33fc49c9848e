/*
 * Relays a ResultReceiver result to the popup held in owner.target. Codes 0 and 1 clear the
 * popup's resultPending flag and schedule an AppPanelWindowManager task on its handler after
 * delayMillis; other codes, and a null owner, are ignored.
 */
package app.chat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.chat.emoji.EmojiPopupWindow;
import app.ui.callbacks.AppPanelWindowManager;
import app.ui.callbacks.FragmentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiResultReceiver extends ResultReceiver {

    /**
     * Must be set before a result arrives, or that result is dropped.
     */
    public FragmentCallback owner;

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        FragmentCallback owner = this.owner;

        if (owner != null) {
            EmojiPopupWindow popup0 = (EmojiPopupWindow) owner.target;
            Intrinsics.checkNotNullParameter(popup0, "this$0");

            if (resultCode == 0 || resultCode == 1) {

                popup0.resultPending = false;

                AppPanelWindowManager windowManager0 = new AppPanelWindowManager(3, popup0);
                long delayMillis0 = popup0.delayMillis;

                popup0.handler.postDelayed(windowManager0, delayMillis0);
            }
        }
    }

    public EmojiResultReceiver(Handler handler) {
        super(handler);
    }
}
