/*
 * Suspend-lambda state machine that runs collectCallEvents for one AudioCallService, with label
 * recording how far it got. invoke builds a fresh instance through create and starts it.
 * invokeSuspend either finishes at once or returns the suspended marker, so the coroutine
 * machinery resumes it later.
 */
package jobs;

import net.caltario.rtc.call.AudioCallService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that collects the call room's events for AudioCallService in call mode (collectCallEvents).
 */
public final class CallModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioCallService service;
    public int label;

    public CallModeCoroutine(AudioCallService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallModeCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument, the scope, is handed to create, which drops it.
        return ((CallModeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set before the call so that a resume after suspension lands in case 1,
                // which only rethrows a failure the collector ended with.
                this.label = 1;
                if (AudioCallJobsKt.collectCallEvents(this.service, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
