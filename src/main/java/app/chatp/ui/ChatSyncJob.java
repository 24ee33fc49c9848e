/*
 * Turns chatSyncJob for a ChatsFragment into a startable coroutine body. invoke builds a fresh
 * instance through create and runs it, and invokeSuspend calls chatSyncJob once, tracking in label
 * whether that call has already happened. The scope argument passed to invoke and create is not
 * used.
 */
package app.chatp.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that loads the chats tab's chats (chatSyncJob) from the local database and
 * hands them to the fragment on the main thread.
 */
public final class ChatSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatsFragment fragment;
    public int label;

    public ChatSyncJob(ChatsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatSyncJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatSyncJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Without this step, a resume after suspension would re-enter case 0 and run
                // chatSyncJob a second time.
                this.label = 1;
                if (ChatSyncJobKt.chatSyncJob(this.fragment, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // This class assigns label only the value 1, so this branch is reached only by a
                // resume from outside that flow.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
