/*
 * Sends one message through ChatProtocol.sendMessage as a coroutine body, holding the message from
 * construction until the body runs.
 */
package app.chat.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.caltario.main.Message;

import app.chat.ChatProtocol;

public final class SaveMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;

    public SaveMessage(Message message, Continuation continuation) {
        super(2, continuation);
        this.message = message;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same Message object, so any change made to it before the
        // body runs is what gets sent.
        return new SaveMessage(this.message, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveMessage saveMessage = (SaveMessage) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the calling thread, so an exception from sendMessage reaches
        // the caller.
        saveMessage.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatProtocol.sendMessage(this.message);
        return Unit.INSTANCE;
    }
}
