/*
 * Plays the calling sound as a coroutine body. It creates a MediaPlayer for the calling_sound raw
 * resource and stores it in the activity's ringtonePlayer field. It then sets the player's audio
 * attributes and a RingtoneCompletionListener, and starts it. Each step reads the field again and
 * is skipped when it is null, which is what MediaPlayer.create returns on failure.
 */
package app.handlers;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.caltario.R;
import net.caltario.activity.VoiceCallActivity;

/**
 * PlayRingtoneCoroutine - Suspend lambda for audio playback.
 * Creates, configures and starts the media player for the call ringtone.
 */
public final class PlayRingtoneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceCallActivity activity;

    public PlayRingtoneCoroutine(VoiceCallActivity outer, Continuation continuation) {
        super(2, continuation);
        this.activity = outer;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new PlayRingtoneCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlayRingtoneCoroutine) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VoiceCallActivity activity = this.activity;
        // The base context is used to build the player, and the result replaces whatever
        // ringtonePlayer held.
        activity.ringtonePlayer = MediaPlayer.create(activity.getBaseContext(), R.raw.calling_sound);
        MediaPlayer mediaPlayer = activity.ringtonePlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(2).setContentType(4).build());
        }
        MediaPlayer mediaPlayer2 = activity.ringtonePlayer;
        if (mediaPlayer2 != null) {
            // The listener is set before start(), so the end of playback is always seen. When
            // playback ends, it posts the activity's dialingRunnable 1500 ms later.
            mediaPlayer2.setOnCompletionListener(new RingtoneCompletionListener(activity));
        }
        MediaPlayer mediaPlayer3 = activity.ringtonePlayer;
        if (mediaPlayer3 != null) {
            // start() comes last, after the attributes and listener are in place.
            mediaPlayer3.start();
        }
        return Unit.INSTANCE;
    }
}
