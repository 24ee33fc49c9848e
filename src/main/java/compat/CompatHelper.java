package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Version-gated framework calls kept apart from their callers, so the callers load on releases
 * that lack these APIs. Channel calls need API 26, register needs API 33.
 */
public final class CompatHelper {

    /**
     * Called before each channel is built. The channels take no shared setup, so this does nothing.
     */
    public static void prepareChannel() {
    }

    /**
     * Channel of the client service's foreground notification (Client posts on this id).
     */
    public static NotificationChannel mainChannel() {
        return new NotificationChannel("Talkinchat Main Service", "Talkinchat Main Service", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Channel for the ongoing-call notification (VoiceCallService posts on this id).
     */
    public static NotificationChannel callChannel() {
        return new NotificationChannel("TALKINCHAT_CALLS", "Calls", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * The call notification is posted while a call runs, so it makes no sound of its own.
     */
    public static void configureCallChannel(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    /**
     * Channel for chat message notifications (ChatUtilsKt posts on this id).
     */
    public static NotificationChannel otherChannel() {
        return new NotificationChannel("TALKINCHAT_MESSAGES", "Messages", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * The message channel keeps the defaults it was built with.
     */
    public static void configureOtherChannel(NotificationChannel channel) {
    }

    /**
     * The receiver takes only the app's own broadcasts, so it is registered as not exported.
     */
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
