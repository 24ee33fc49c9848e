package app.ui;

import app.player.PlayerViewModel2;

/**
 * Started by ReloadCoroutine when a message arrives (and by ScrollRequestEffect when a room is
 * opened): scrolls the message list to its last item. With a jump-to-bottom state given, it
 * scrolls only while that button is hidden, i.e. while the reader is near the end already.
 */
public final class ReloadJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final PlayerViewModel2 viewModel;
    public final J.A_2 listState;
    public final c0.J0_2 showJumpToBottom;

    public ReloadJob(PlayerViewModel2 viewModel, J.A_2 listState, c0.J0_2 showJumpToBottom, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.listState = listState;
        this.showJumpToBottom = showJumpToBottom;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReloadJob(this.viewModel, this.listState, this.showJumpToBottom, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(obj);
                int size = this.viewModel.messages.size();
                c0.J0_2 jumpState = this.showJumpToBottom;
                if (size > 0 && (jumpState == null || !((Boolean) jumpState.getValue()))) {
                    this.label = 1;
                    if (this.listState.animateScrollToItem(size - 1, 0, this) == suspended) {
                        return suspended;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
