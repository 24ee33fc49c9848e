/*
 * Runs loadingResetContinuation for a StateFlowHolder and a RoomActivity as a coroutine body with
 * one suspension point. create copies both captured values into a new instance on each start, so
 * each run has its own label and invoke never runs the original instance itself.
 */
package app.chat.ui2;

import app.lambda.StateFlowHolder;
import net.caltario.view.activity.RoomActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that opens the room drawer and then ends the room's loading state (loadingResetContinuation).
 */
public final class LoadingResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateFlowHolder store;
    public final RoomActivity activity;
    public int label;

    public LoadingResetContinuation(StateFlowHolder store, RoomActivity activity, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingResetContinuation(this.store, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit.INSTANCE is only the initial result; case 0 checks it for failure and then ignores
        // it.
        return ((LoadingResetContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Label 1 is stored first, so a resume after a suspension skips the call and
                // completes with Unit.
                this.label = 1;
                if (LoadingResetContinuationKt.loadingResetContinuation(this.store, this.activity, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The value delivered on resume carries only success or failure; a failure is
                // rethrown here, otherwise the block ends.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
