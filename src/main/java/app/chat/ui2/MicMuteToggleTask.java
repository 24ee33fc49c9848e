/*
 * Coroutine body that flips the room's micMuted state and applies the new value to the platform
 * microphone mute. invoke builds a copy tied to the given continuation and runs invokeSuspend
 * right away; RoomActionLambda type 0 launches it in the activity's lifecycle scope. The state
 * holder and the AudioManager are set in the same branch with the same value.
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

public final class MicMuteToggleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomActivity activity;

    public MicMuteToggleTask(RoomActivity roomActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = roomActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new MicMuteToggleTask(activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        MicMuteToggleTask task = (MicMuteToggleTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean roomActive = RoomActivity.isRoomActive;
        RoomActivity roomActivity = activity;
        // The current value decides the direction: true becomes false and unmutes, and false
        // becomes true and mutes. The cast unboxes the value, so a null state value would throw
        // before anything changes.
        if ((Boolean) roomActivity.getRoomState().micMuted.getValue()) {
            roomActivity.getRoomState().micMuted.setValue(false);
            AudioManager audioManager = roomActivity.audioManager;
            if (audioManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            audioManager.setMicrophoneMute(false);
        } else {
            roomActivity.getRoomState().micMuted.setValue(true);
            AudioManager audioManager = roomActivity.audioManager;
            if (audioManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioManager");
                throw null;
            }
            audioManager.setMicrophoneMute(true);
        }
        return Unit.INSTANCE;
    }
}
