/*
 * Coroutine body launched by PlayerViewModel.onCleared to stop and free the view model's player.
 * create copies the view model into a fresh instance, and invoke runs invokeSuspend once with
 * Unit. The body has no suspension point, so the whole release happens in that one call.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import m2.A_2;

public final class ReleasePlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerViewModel viewModel;

    public ReleasePlayerJob(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleasePlayerJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleasePlayerJob releasePlayerJob = (ReleasePlayerJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        releasePlayerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Calls o() through the media.PlaybackControl view, then Y() and finally T() on the same
        // player, the first two steps matching pausePlayback. Each step rethrows an
        // uninitialized-property exception if exoPlayer is null, which is the case when
        // InitPlayerJob never ran.
        PlayerViewModel viewModel = this.viewModel;
        media.PlaybackControl basePlayer = viewModel.exoPlayer;
        if (basePlayer != null) {
            basePlayer.o();
            A_2 exoPlayer = viewModel.exoPlayer;
            if (exoPlayer != null) {
                exoPlayer.Y();
                A_2 exoPlayer2 = viewModel.exoPlayer;
                if (exoPlayer2 != null) {
                    exoPlayer2.T();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
        throw null;
    }
}
