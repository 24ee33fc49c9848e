/*
 * Runs ScaledValueJobB once on the stored offset, target and spec as a resumable two-state block.
 * invoke creates a new copy through create and runs it from state 0.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect block of PickerComposables.pageIndicator (keyed by the selected page): moves the
 * indicator's offset to the selected page index with the pager's spec.
 */
public final class IndicatorOffsetAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State 0 calls ScaledValueJobB, state 1 only checks the result on resume, and any other value
     * throws.
     */
    public int label;
    public final C.d_2 offset;
    public final float target;
    public final C.Z_2 animationSpec;

    public IndicatorOffsetAnimation(C.d_2 offset, float target, C.Z_2 animationSpec, Continuation continuation) {
        super(2, continuation);
        this.offset = offset;
        this.target = target;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only offset, target and spec are carried over, so the copy begins at label 0 with the
        // new completion.
        return new IndicatorOffsetAnimation(this.offset, this.target, this.animationSpec, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IndicatorOffsetAnimation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Moving to state 1 before the call means that a suspended ScaledValueJobB, once
                // resumed, finishes in case 1 instead of starting the animation again.
                this.label = 1;
                if (ScaledValueJobBKt.ScaledValueJobB(this.offset, this.target, this.animationSpec, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If ScaledValueJobB failed, the result carries the failure and throwOnFailure
                // rethrows it.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
