/*
 * Coroutine body that pauses, stops and then releases the player held by a PlayerViewModel2. The
 * view model's onCleared launches it. Each step reads exoPlayer again and throws
 * UninitializedPropertyAccessException if it is still null, which skips the remaining steps.
 */
package app.player;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import media.PlaybackControl;

import m2.A_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayerReleaseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel2 viewModel;

    public PlayerReleaseTask(PlayerViewModel2 playerViewModel2, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call made through invoke.
        super(2, continuation);
        this.viewModel = playerViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the same view model.
        return new PlayerReleaseTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any player call runs.
        ResultKt.throwOnFailure(obj);
        PlayerViewModel2 playerViewModel2 = this.viewModel;
        PlaybackControl playbackControl = playerViewModel2.exoPlayer;
        if (playbackControl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        playbackControl.pause();
        A_2 playbackPlayer = playerViewModel2.exoPlayer;
        if (playbackPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        playbackPlayer.stop();
        A_2 playbackPlayer2 = playerViewModel2.exoPlayer;
        if (playbackPlayer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        playbackPlayer2.release();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body directly with Unit. The body has no suspension
        // point, so it finishes before Unit is returned.
        PlayerReleaseTask playerReleaseTask = (PlayerReleaseTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerReleaseTask.invokeSuspend(unit);
        return unit;
    }
}
