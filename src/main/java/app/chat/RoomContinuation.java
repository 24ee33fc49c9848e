/*
 * Continuation frame for a suspend call through CallEventHandler, holding the resumed result and a
 * step counter.
 */
package app.chat;

import app.call.CallEventHandler;
import app.room.RoomListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CallEventHandler savedCallback;
    public RoomListener listener;
    public final CallEventHandler callback;

    public RoomContinuation(final CallEventHandler callEventHandler, final Continuation continuation) {
        super(continuation);
        this.callback = callEventHandler;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Saves the resumed value and sets label's top bit, then re-enters callback.invoke with
        // this frame; whatever that returns goes straight back to the caller.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return callback.invoke(null, this);
    }
}
