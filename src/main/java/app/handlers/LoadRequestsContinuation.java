/*
 * Runs as a coroutine body that replaces the requests screen's pending items with those of a given
 * friend-requests event. create copies the captured activity and event into a fresh instance for
 * each launch, and invoke builds that instance and runs its body at once. The body clears the view
 * model's event channel, sets its visibility state to false, then adds every item of the event's
 * list.
 */
package app.handlers;

import java.util.Collection;

import app.chat.FriendRequestsEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import net.caltario.activity.RequestsActivity;

public final class LoadRequestsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RequestsActivity activity;
    public final FriendRequestsEvent state;

    public LoadRequestsContinuation(RequestsActivity requestsActivity, FriendRequestsEvent friendRequestsEvent, Continuation continuation) {
        super(2, continuation);
        this.activity = requestsActivity;
        this.state = friendRequestsEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRequestsContinuation(activity, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadRequestsContinuation continuation = (LoadRequestsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure handed in from a previous step before any view model state is
        // changed.
        ResultKt.throwOnFailure(obj);
        int i = RequestsActivity.defaultFlags;
        RequestsActivity requestsActivity = activity;
        requestsActivity.getViewModel().eventChannel.clear();
        requestsActivity.getViewModel().visibilityState.setValue(false);
        // Clearing first keeps items from earlier events from piling up with the new ones.
        requestsActivity.getViewModel().eventChannel.addAll((Collection) state.list);
        return Unit.INSTANCE;
    }
}
