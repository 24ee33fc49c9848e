/*
 * Suspend-lambda state machine that joins the room at url with token through connectRoom for one
 * AudioCallService. create copies the service, URL and token into a new instance for each run, and
 * invoke starts it. invokeSuspend suspends while the join is in progress. An exception from the
 * join is rethrown, either directly or through throwOnFailure on resume, so it reaches whoever
 * launched the block.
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
 * Coroutine block that joins the room with the server URL and token (connectRoom).
 */
public final class ConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioCallService service;
    public final String url;
    public final String token;
    public int label;

    public ConnectCoroutine(AudioCallService service, String url, String token, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.url = url;
        this.token = token;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with the same arguments, and the scope argument obj is
        // dropped.
        return new ConnectCoroutine(this.service, this.url, this.token, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so that resumption enters case 1, where the join's outcome
                // is only checked for failure.
                this.label = 1;
                if (AudioCallJobsKt.connectRoom(this.service, this.url, this.token, this) == suspended) {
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
