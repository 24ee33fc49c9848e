package app.handlers;

import android.media.MediaPlayer;

import net.caltario.activity.VoiceCallActivity;

/**
 * RingtoneCompletionListener - Listener for ringtone completion.
 * Triggered when the ringtone finishes playing; posts the activity's task after 1.5 seconds.
 */
public final class RingtoneCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoiceCallActivity activity;

    public RingtoneCompletionListener(VoiceCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        VoiceCallActivity activity = this.activity;
        // dialingRunnable runs on handler 1500 ms after the ringtone ends, not at the moment
        // it ends.
        activity.getHandler().postDelayed(activity.getDialingRunnable(), 1500L);
    }
}
