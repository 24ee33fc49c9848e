/*
 * Switches the user-list screen of a ContactListFragment between its list view and its empty-state
 * view, depending on a given list. It is a two-argument suspend lambda: invoke builds a fresh copy
 * through create with the same list and fragment, then runs invokeSuspend. invokeSuspend never
 * suspends and returns Unit. It touches the fragment's views, so it has to run on the main thread
 * after onCreateView has bound them; otherwise it throws on the first unbound field.
 */
package app.chatp.ui;

import android.view.View;

import java.util.Collection;
import java.util.List;

import app.chat2.ChatUserAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RosterVisibilityUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List rosterList;
    public final ContactListFragment fragment;

    public RosterVisibilityUpdate(List list, ContactListFragment fragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.rosterList = list;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is not used; each call yields a new instance carrying the same list
        // and fragment.
        return new RosterVisibilityUpdate(rosterList, fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RosterVisibilityUpdate) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        List list = rosterList;
        // A non-empty list hides noRosterView (8 is GONE), shows rosterView (0 is VISIBLE) and
        // hands the list to the adapter. An empty list does the reverse and leaves the adapter's
        // earlier items in place, hidden.
        if (!((Collection) list).isEmpty()) {
            View view = this.fragment.noRosterView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noRosterView");
                throw null;
            }
            view.setVisibility(8);
            View view2 = this.fragment.rosterView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rosterView");
                throw null;
            }
            view2.setVisibility(0);
            ChatUserAdapter chatUserAdapter = this.fragment.userAdapter;
            if (chatUserAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userAdapter");
                throw null;
            }
            // The adapter takes this list object itself as its items, then is notified to redraw.
            chatUserAdapter.items = TypeIntrinsics.asMutableList(list);
            chatUserAdapter.notifyDataSetChanged();
        } else {
            View view3 = this.fragment.noRosterView;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noRosterView");
                throw null;
            }
            view3.setVisibility(0);
            View view4 = this.fragment.rosterView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rosterView");
                throw null;
            }
            view4.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
