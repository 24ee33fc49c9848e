/*
 * Flips the microphone mute through the activity's AudioManager as a coroutine body, and mirrors
 * the new state in the view model's loading value. A muted mic is unmuted with loading false, and
 * an unmuted mic is muted with loading true. audioManager must be set before this runs, or
 * UninitializedPropertyAccessException is thrown. create copies the activity into a fresh instance
 * for each run.
 */
package app.handlers;

import android.media.AudioManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import net.caltario.activity.VoiceCallActivity;

/**
 * MuteToggleCoroutine - Suspend lambda for toggling microphone mute.
 * Toggles between muted/unmuted states and stores the new state in the view model.
 */
public final class MuteToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceCallActivity activity;

    public MuteToggleCoroutine(VoiceCallActivity outer, Continuation continuation) {
        super(2, continuation);
        this.activity = outer;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new MuteToggleCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MuteToggleCoroutine) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before any state is read or changed.
        ResultKt.throwOnFailure(result);
        boolean active = VoiceCallActivity.isActive;
        AudioManager audioManager = this.activity.audioManager;
        if (audioManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioManager");
            throw null;
        }
        // The branch follows the current system state, not the view model. The view model is
        // updated before setMicrophoneMute. Example: mic muted, so loading becomes false, then
        // setMicrophoneMute(false) runs.
        if (audioManager.isMicrophoneMute()) {
            this.activity.getViewModel().loading.setValue(Boolean.FALSE);
            AudioManager audioManager2 = this.activity.audioManager;
            if (audioManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            audioManager2.setMicrophoneMute(false);
        } else {
            this.activity.getViewModel().loading.setValue(Boolean.TRUE);
            AudioManager audioManager3 = this.activity.audioManager;
            if (audioManager3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            audioManager3.setMicrophoneMute(true);
        }
        return Unit.INSTANCE;
    }
}
