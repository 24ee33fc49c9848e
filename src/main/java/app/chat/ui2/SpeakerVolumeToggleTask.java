/*
 * Coroutine body that toggles a volume lock on the room activity's music stream. When locked is
 * false, it becomes true, the current stream volume is saved in savedVolume and the stream is set
 * to 0. When locked is true, it becomes false and the saved volume is restored, or a third of the
 * maximum is used if nothing was saved. Each restore sets savedVolume to -1. RoomActionLambda type
 * 2 launches this task in the lifecycle scope.
 */
package app.chat.ui2;

import android.media.AudioManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import net.caltario.view.activity.RoomActivity;

public final class SpeakerVolumeToggleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomActivity activity;

    public SpeakerVolumeToggleTask(RoomActivity roomActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = roomActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new SpeakerVolumeToggleTask(activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        SpeakerVolumeToggleTask task = (SpeakerVolumeToggleTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean roomActive = RoomActivity.isRoomActive;
        RoomActivity roomActivity = activity;
        if ((Boolean) roomActivity.getRoomState().locked.getValue()) {
            roomActivity.getRoomState().locked.setValue(false);
            AudioManager audioManager = roomActivity.audioManager;
            if (audioManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            // Stream 3 is AudioManager.STREAM_MUSIC. The maximum is read on both unlock paths but
            // used only when no saved volume exists.
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            int volume = roomActivity.savedVolume;
            // A saved volume of 0 still counts as saved; only negative values fall through to the
            // default level.
            if (volume >= 0) {
                AudioManager volumeManager = roomActivity.audioManager;
                if (volumeManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                    throw null;
                }
                // Flag 1 is FLAG_SHOW_UI, so restoring a saved level shows the system volume
                // panel, while the default path and the mute path pass 0 and change the volume
                // without it.
                volumeManager.setStreamVolume(3, volume, 1);
                roomActivity.savedVolume = -1;
            } else {
                AudioManager volumeManager = roomActivity.audioManager;
                if (volumeManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                    throw null;
                }
                // Integer division: a maximum of 15 gives 5, and a maximum of 7 gives 2.
                volumeManager.setStreamVolume(3, streamMaxVolume / 3, 0);
            }
        } else {
            roomActivity.getRoomState().locked.setValue(true);
            AudioManager audioManager = roomActivity.audioManager;
            if (audioManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            // The level is saved before muting so that the next toggle can restore it. Saving
            // again overwrites any value still stored.
            roomActivity.savedVolume = audioManager.getStreamVolume(3);
            AudioManager volumeManager = roomActivity.audioManager;
            if (volumeManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            volumeManager.setStreamVolume(3, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
