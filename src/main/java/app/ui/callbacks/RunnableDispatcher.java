/*
 * Runs one of many deferred jobs chosen by an integer id, on a target object fixed at
 * construction. run switches on id, casts target to the type that case expects and performs the
 * job: saving recent emojis or a preference queue to SharedPreferences, showing a popup above the
 * visible window bottom, applying queued keyboard requests, restarting a ringtone, or refreshing
 * player and animation state. Only the PreferenceQueue case uses the private persistQueue helper,
 * which reads target itself. A target that does not match its id fails with ClassCastException
 * when the job runs.
 */
package app.ui.callbacks;


import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.actions.DelayedAction;
import app.anim.AnimationHolder;
import app.common.Closer;
import app.common.DeferredRunnable;
import app.emoji.list.EmojiList;
import app.emoji.recent.EmojiRecord;
import app.emoji.store.RecentEmojiStore;
import app.emoji.ui.EmojiPickerController;
import app.emoji.ui.EmojiPopupHolder;
import app.emoji.variant.VariantEmojiController;
import app.handlers.SettingsStateHolder;
import app.io.StreamUtils;
import app.metrics.DeliveryMetrics;
import app.player.PlayerViewModel;
import app.player.PlayerViewModel2;
import app.prefs.PreferenceQueue;
import app.tasks.PendingTask;

import net.caltario.activity.SettingsActivity;
import net.caltario.activity.VoiceCallActivity;

/**
 * Runnable shared by several components; {@code id} selects the action run on {@code target}.
 */
public final class RunnableDispatcher implements Runnable {

    /**
     * Selects the case in run; values with no case of their own, such as 2, 7, 10, 11, 13, 15 and
     * 18, reach the default branch.
     */
    public final int id;
    /**
     * Receiver of the job, cast on every run to the type its case expects.
     */
    public final Object target;

    public RunnableDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    // Writes the queued items, each followed by the separator, to the shared preferences.
    private final void persistQueue() {
        // Assumes target is a PreferenceQueue; it is reached only through case 19.
        PreferenceQueue prefsQueue = (PreferenceQueue) this.target;
        // Holding the queue's lock while iterating means other code that adds or removes under the
        // same lock cannot change it mid-loop.
        synchronized ((ArrayDeque) prefsQueue.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) prefsQueue.preferences).edit();
            String key = (String) prefsQueue.key;
            StringBuilder builder = new StringBuilder();
            // Every item is followed by the separator, so ["a", "b"] with "," is stored as "a,b,"
            // with a trailing separator.
            for (String item : (ArrayDeque<String>) prefsQueue.queue) {
                builder.append(item);
                builder.append((String) prefsQueue.separator);
            }
            // commit writes synchronously on this thread, so the stored value is current once run
            // returns.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (id) {
            case 0: { // CaptchaResultHandler
                ((CaptchaResultHandler) target).updateState(true);
                return;
            }
            case 1: { // PopupController
                // Reads the live popup state once and uses the same value for the update call and
                // the stored field.
                boolean popupShowing = ((PopupController) target).autoCompleteView.isPopupShowing();
                ((PopupController) target).updatePopupState(popupShowing);
                ((PopupController) target).popupShowing = popupShowing;
                return;
            }
            case 3: { // EmojiPopupHolder
                Intrinsics.checkNotNullParameter((EmojiPopupHolder) target, "this$0");
                Activity activity = ((EmojiPopupHolder) target).activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Rect visibleFrame = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
                // For example, a visible frame bottom of 1800 and a verticalOffset of -100 place
                // the popup at y 1700, with x 0 and gravity 0.
                int yOffset = visibleFrame.bottom + ((EmojiPopupHolder) target).verticalOffset;
                ((EmojiPopupHolder) target).popupWindow.showAtLocation(((EmojiPopupHolder) target).anchorView, 0, 0, yOffset);
                return;
            }
            case 4: { // EmojiPickerController
                Intrinsics.checkNotNullParameter((EmojiPickerController) target, "this$0");
                RecentEmojiStore recentEmoji = ((EmojiPickerController) target).recentEmoji;
                if (recentEmoji == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recentEmoji");
                    throw null;
                }

                // With no recent emojis nothing is written, and whatever string was stored before
                // stays as it is.
                if (((EmojiList) recentEmoji.emojis).items.size() > 0) {
                    // Initial capacity of five characters per record is only a sizing guess; the
                    // builder grows when needed.
                    StringBuilder emojiList = new StringBuilder(((EmojiList) recentEmoji.emojis)
                            .items.size() * 5);
                    int size = ((EmojiList) recentEmoji.emojis).items.size();
                    for (int i = 0; i < size; i++) {
                        EmojiRecord record = (EmojiRecord) ((EmojiList) recentEmoji.emojis).items.get(i);
                        emojiList.append(record.emoji.unicode);
                        emojiList.append(";");
                        emojiList.append(record.timestamp);
                        emojiList.append("~");
                    }
                    // Drops the last "~": two records give "A;100~B;200", each being unicode, ";"
                    // and timestamp, joined by "~".
                    emojiList.setLength(emojiList.length() - 1);
                    ((SharedPreferences) recentEmoji.preferences).edit().putString("recent-emojis", emojiList.toString()).apply();
                }

                VariantEmojiController variantEmoji = ((EmojiPickerController) target).variantEmoji;
                if (variantEmoji != null) {
                    // Variant choices are saved after the recents, and this line is reached
                    // whether or not any recents were written; an uninitialized field throws
                    // instead.
                    variantEmoji.persist();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("variantEmoji");
                    throw null;
                }
            }
            case 5: { // hover exit event
                ((O0.z_2) target).e1 = false;
                MotionEvent hoverEvent = ((O0.z_2) target).Y0;
                Intrinsics.checkNotNull(hoverEvent);

                // Action 10 is MotionEvent.ACTION_HOVER_EXIT; any other stored event throws
                // instead of being passed to L.
                if (hoverEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                ((O0.z_2) target).L(hoverEvent);
                return;
            }
            case 6: { // layout and semantics check
                // Each call sits in its own Trace section, and finally closes the section even
                // when the call throws.
                Trace.beginSection("measureAndLayout");
                try {
                    ((O0.K_2) target).d.y(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    ((O0.K_2) target).n();
                } finally {
                    Trace.endSection();
                }
                ((O0.K_2) target).J = false;
                return;
            }
            case 8: { // StreamUtils
                StreamUtils.close((ByteArrayInputStream) target);
                return;
            }
            case 9: { // DelayedAction
                ((DelayedAction) target).perform();
                return;
            }
            case 12: { // PendingTask
                PendingTask.execute((PendingTask) target);
                return;
            }
            case 14: { // pending text input commands
                ((c1.D_2) target).n = null;
                Boolean startInput = null;
                Boolean forcedKeyboard;
                e0.d_2 events = ((c1.D_2) target).m;
                int count = events.z;
                // Scans every queued request in order: ordinal 0 sets startInput TRUE, ordinal 1
                // sets it FALSE, and each sets forcedKeyboard to match; ordinals 2 and 3 change
                // forcedKeyboard only while startInput is not FALSE.
                if (count > 0) {
                    Object[] requests = events.x;
                    forcedKeyboard = null;
                    int i = 0;

                    do {
                        c1.C_2 input = (c1.C_2) requests[i];
                        int state = input.ordinal();
                        if (state == 0) {
                            startInput = Boolean.TRUE;
                            forcedKeyboard = startInput;
                        } else if (state == 1) {
                            startInput = Boolean.FALSE;
                            forcedKeyboard = startInput;
                        } else if ((state == 2 || state == 3) && !Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                            // ShowKeyboard gives TRUE and the other of the two gives FALSE; for
                            // requests 1 then ShowKeyboard, startInput is already FALSE, so the
                            // show is skipped and the keyboard is hidden.
                            forcedKeyboard = input == c1.C_2.ShowKeyboard;
                        }
                        i++;
                    } while (i < count);
                } else {
                    forcedKeyboard = null;
                }
                events.h();

                A4.f_2 inputMethod = ((c1.D_2) target).b;
                // With a start request, input is restarted before the keyboard is shown or hidden;
                // with a stop request, the restart below comes after.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((kotlin.Lazy) inputMethod.z_3).getValue()).restartInput((View) inputMethod.y);
                }

                if (forcedKeyboard != null) {
                    if (forcedKeyboard) {
                        ((androidx.core.view.SoftwareKeyboardControllerCompat) inputMethod.A_3).show();
                    } else {
                        ((androidx.core.view.SoftwareKeyboardControllerCompat) inputMethod.A_3).hide();
                    }
                }

                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((kotlin.Lazy) inputMethod.z_3).getValue()).restartInput((View) inputMethod.y);
                    return;
                }
                return;
            }
            case 16: { // DeferredRunnable
                Intrinsics.checkNotNullParameter((DeferredRunnable) target, "this$0");
                // The pending action is cleared after it runs, so a second run does nothing; if it
                // throws, it stays set.
                if (((DeferredRunnable) target).pending != null) {
                    ((DeferredRunnable) target).pending.run();
                    ((DeferredRunnable) target).pending = null;
                    return;
                }
                return;
            }
            case 17: { // Closer
                Closer.close((Closer) target);
                return;
            }
            case 19: { // PreferenceQueue
                persistQueue();
                return;
            }
            case 20: { // messaging service timeout
                // Logs the intent's action before b.c is called with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " +
                        ((h6.E_2) target).a.getAction() + " finishing.");
                ((h6.E_2) target).b.c(null);
                return;
            }
            case 21: { // DeliveryMetrics
                ((DeliveryMetrics) target).update(false);
                return;
            }
            case 22: { // SettingsActivity
                Intrinsics.checkNotNullParameter((SettingsActivity) target, "this$0");
                ((SettingsStateHolder) ((SettingsActivity) target).viewModel.getValue()).busyState.setValue(Boolean.FALSE);
                return;
            }
            case 23: { // VoiceCallActivity
                Intrinsics.checkNotNullParameter((VoiceCallActivity) target, "this$0");
                MediaPlayer ringtonePlayer = ((VoiceCallActivity) target).ringtonePlayer;
                // Starts the ringtone only when a player exists and is not already playing, so a
                // repeat run does not restart it.
                if (ringtonePlayer != null && !ringtonePlayer.isPlaying()) {
                    MediaPlayer player = ((VoiceCallActivity) target).ringtonePlayer;
                    Intrinsics.checkNotNull(player);
                    player.start();
                }
                return;
            }
            // Ids 24 and 25 both call advance on the same kind of target.
            case 24: { // AnimationHolder
                ((AnimationHolder) target).advance();
                return;
            }
            case 25: { // AnimationHolder
                ((AnimationHolder) target).advance();
                return;
            }
            case 26: {
                n2.d_2 collector = (n2.d_2) target;
                // Calls G with the value from B, 1028 and a new c_2(6), then calls d on D, in that
                // order.
                collector.G(collector.B(), 1028, new n2.c_2(6));
                collector.D.d();
                return;
            }
            case 27: {
                o2.H_2 playback = (o2.H_2) target;
                // When k0 has reached 300000 or more, B1 is set and k0 goes back to zero; below
                // that, nothing changes.
                if (playback.k0 >= 300000L) {
                    ((o2.L_2) playback.s.y).B1 = true;
                    playback.k0 = 0L;
                    return;
                }
                return;
            }
            case 28: { // PlayerViewModel
                Intrinsics.checkNotNullParameter((PlayerViewModel) target, "this$0");
                ((PlayerViewModel) target).updateProgress();
                return;
            }
            // Every id without its own case lands here, so target must then be a PlayerViewModel2.
            default: { // PlayerViewModel2
                Intrinsics.checkNotNullParameter((PlayerViewModel2) target, "this$0");
                ((PlayerViewModel2) target).updateProgress();
                return;
            }
        }
    }
}
