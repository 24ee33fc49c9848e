/*
 * Starts a reload without waiting for it. invokeSuspend builds a ReloadJob from the captured
 * holders, launches it in the captured scope and returns at once. create copies the captured
 * fields into a new instance bound to the given continuation, and invoke runs create and then
 * invokeSuspend on that copy.
 */
package app.ui;

import app.player.PlayerViewModel2;

public final class ReloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final PlayerViewModel2 appStateHolder;
    public final J.A_2 listState;
    public final c0.J0_2 stateHolder;

    public ReloadCoroutine(kotlinx.coroutines.CoroutineScope scope, PlayerViewModel2 appStateHolder, J.A_2 listState, c0.J0_2 stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.appStateHolder = appStateHolder;
        this.listState = listState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReloadCoroutine(this.scope, this.appStateHolder, this.listState, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast here; the launch below uses the captured scope field
        // instead.
        ReloadCoroutine reloadCoroutine = (ReloadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        reloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this body was resumed with a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        ReloadJob reloadJob = new ReloadJob(this.appStateHolder, this.listState, this.stateHolder, null);
        // The returned Job is discarded, so this coroutine neither waits for the launched work nor
        // keeps a handle to cancel it.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, reloadJob);
        return kotlin.Unit.INSTANCE;
    }
}
