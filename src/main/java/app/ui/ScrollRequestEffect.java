package app.ui;

import app.player.PlayerViewModel2;

/**
 * The chat screen's effect keyed on the view model's scroll event (a new key each time a room is
 * opened): like ReloadCoroutine it launches a ReloadJob in the screen's scope, but without the
 * jump-to-bottom state, so the list always moves to its last message.
 */
public final class ScrollRequestEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PlayerViewModel2 viewModel;
    public final J.A_2 listState;

    public ScrollRequestEffect(kotlinx.coroutines.CoroutineScope scope, PlayerViewModel2 viewModel, J.A_2 listState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScrollRequestEffect(this.scope, this.viewModel, this.listState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollRequestEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ReloadJob(this.viewModel, this.listState, null, null));
        return kotlin.Unit.INSTANCE;
    }
}
