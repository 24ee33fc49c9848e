/*
 * Runs as a coroutine body that applies a JSON restore response to the restore screen. It hides
 * the progress view, then branches on the response's result string: error and pin_error each show
 * a message through showError, and success splits the returned usernames, hides the PIN layout,
 * shows the list and hands the names, session and email to the contact adapter. Any other result
 * leaves the screen with only the progress view hidden. JSON errors leave the body unchanged
 * through rethrow.
 */
package app.handlers;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.text.StringsKt;
import app.chat.ui.ContactAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import net.caltario.R;
import net.caltario.activity.RestoreActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class RestoreResponseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RestoreActivity activity;
    /**
     * Must contain a string under result, because getString throws JSONException when the key is
     * missing.
     */
    public final JSONObject response;

    public RestoreResponseContinuation(RestoreActivity restoreActivity, JSONObject jsonObject, Continuation continuation) {
        super(2, continuation);
        this.activity = restoreActivity;
        this.response = jsonObject;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same activity and response.
        return new RestoreResponseContinuation(activity, response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and runs its body at once, passing Unit as the result of the step
        // before it.
        RestoreResponseContinuation continuation = (RestoreResponseContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            RestoreActivity restoreActivity = activity;
            View progressView = restoreActivity.loadProgress;
            if (progressView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                throw null;
            }
            // 8 is View.GONE, so the progress view is removed from the layout before any result is
            // handled, unknown results included.
            progressView.setVisibility(8);
            JSONObject json = response;
            String result = json.getString("result");
            if (result != null) {
                // The hash comparisons only pick a branch; each one is confirmed by an equals
                // check on the literal, so a different string with a matching hash does nothing.
                int hash = result.hashCode();
                if (hash != -1867169789) {
                    if (hash != -602234146) {
                        if (hash == 96784904 && result.equals("error")) {
                            String errorMessage = restoreActivity.getString(R.string.session_expired);
                            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                            restoreActivity.showError(errorMessage);
                        }
                    } else if (result.equals("pin_error")) {
                        String pinMessage = restoreActivity.getString(R.string.wrong_pin);
                        Intrinsics.checkNotNullExpressionValue(pinMessage, "getString(...)");
                        restoreActivity.showError(pinMessage);
                    }
                } else if (result.equals("success")) {
                    ArrayList usernames = new ArrayList();
                    // A missing username_list throws JSONException, and an empty one leaves the
                    // list empty.
                    String usernameList = json.getString("username_list");
                    if (usernameList != null && usernameList.length() != 0) {
                        // Usernames arrive joined by '@'.
                        for (String str : (String[]) ((Collection) StringsKt.split(usernameList, new String[]{"@"}, false, 0)).toArray(new String[0])) {
                            // Empty pieces are dropped, so "a@@b@" splits into a, empty, b, empty
                            // and yields [a, b].
                            if (str != null && str.length() != 0) {
                                usernames.add(str);
                            }
                        }
                    }
                    View pinView = restoreActivity.pinLayout;
                    if (pinView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pinView");
                        throw null;
                    }
                    // The PIN layout is hidden with GONE and the list shown with 0, View.VISIBLE.
                    pinView.setVisibility(8);
                    View listView = restoreActivity.recyclerView;
                    if (listView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    listView.setVisibility(0);
                    ContactAdapter contactAdapter = restoreActivity.adapter;
                    if (contactAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Both sessionId and email must be non-null, or these checks throw before the
                    // adapter is changed.
                    String session = restoreActivity.sessionId;
                    String emailAddress = restoreActivity.email;
                    Intrinsics.checkNotNullParameter(session, "session");
                    Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
                    contactAdapter.room = emailAddress;
                    contactAdapter.state = session;
                    contactAdapter.items = usernames;
                    // Called only after the address (room), session (state) and names (items) are all set.
                    contactAdapter.notifyDataSetChanged();
                }
            }
            return Unit.INSTANCE;
        } catch (JSONException exception) {
            // A JSONException from a missing key ends the coroutine with that same exception.
            throw rethrow(exception);
        }
    }

    // Lets the checked exception pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
