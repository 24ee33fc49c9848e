/*
 * Runs loadPublicChat as one resumable step whose progress is held in label: 0 means not yet
 * started, 1 means the load was entered and may have suspended. A resume calls invokeSuspend
 * again, and label then routes it past the load so that the outcome is only checked.
 */
package uiactions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.caltario.view.activity.PublicChatActivity;

/**
 * Coroutine block PublicChatActivity launches in onCreate: loads the open chat's messages from the
 * local database (StartupJobKt.loadPublicChat) and hands them to the screen's list on the main
 * thread.
 */
public final class StartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PublicChatActivity activity;
    /**
     * Set to 1 before the load is called, so a resume after suspension lands in case 1 instead of
     * loading again.
     */
    public int label;

    public StartupJob(PublicChatActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create, with label 0, and runs it.
        return ((StartupJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (StartupJobKt.loadPublicChat(this.activity, this) == suspended) {
                    // The suspended marker goes up to the caller, and the later result comes back
                    // as obj in case 1.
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
