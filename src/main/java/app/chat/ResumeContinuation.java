package app.chat;

import app.call.CallEventHandler;
import app.callback.CallbackHolder;

import coroutines.Resumable;
import continuations.SuspendLambdaImpl;

/**
 * Re-enters the owning handler when resumed, passing itself so the handler can read result and
 * stateBits.
 */
public final class ResumeContinuation extends SuspendLambdaImpl {
    public final CallEventHandler delegate;
    public Object result;
    public int stateBits;
    public CallEventHandler owner;
    public CallbackHolder callbackHolder;

    public ResumeContinuation(CallEventHandler handler, Resumable owner) {
        super(owner);
        this.delegate = handler;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Set the high bit of the state, then call back into the handler with this continuation.
        this.stateBits = this.stateBits | 0x80000000;
        return this.delegate.invoke(null, this);
    }
}
