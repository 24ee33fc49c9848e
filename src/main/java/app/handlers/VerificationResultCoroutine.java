/*
 * Acts on a JSON reply held in response as a coroutine body. It hides the progress bar, then reads
 * the "result" string. "error" shows the status view with the gmail_verification_failed text and
 * leaves the dialog open. "need_verification" dismisses the dialog and starts RestoreActivity with
 * the session id and e-mail as extras. Any other result only hides the bar.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import net.caltario.R;
import net.caltario.activity.AuthActivity;
import net.caltario.activity.RestoreActivity;

import org.json.JSONObject;

/**
 * VerificationResultCoroutine - Suspend lambda for the verification response.
 * Shows an error on "error", or opens RestoreActivity on "need_verification".
 */
public final class VerificationResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressBar progressBar;
    public final JSONObject response;
    public final TextView statusView;
    public final AuthActivity activity;
    public final AlertDialog dialog;
    public final String sessionId;
    public final String email;

    public VerificationResultCoroutine(ProgressBar progressBar, JSONObject response, TextView statusView, AuthActivity activity, AlertDialog dialog, String sessionId, String email, Continuation continuation) {
        super(2, continuation);
        this.progressBar = progressBar;
        this.response = response;
        this.statusView = statusView;
        this.activity = activity;
        this.dialog = dialog;
        this.sessionId = sessionId;
        this.email = email;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // All seven captured values are copied into the fresh instance, so each run sees the same
        // reply and views.
        return new VerificationResultCoroutine(this.progressBar, this.response, this.statusView, this.activity, this.dialog, this.sessionId, this.email, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VerificationResultCoroutine) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // The bar is hidden before parsing, so it is gone even when getString throws.
            this.progressBar.setVisibility(View.GONE);
            // getString throws JSONException when "result" is absent; that exception leaves
            // through the catch below.
            String it = this.response.getString("result");
            if (Intrinsics.areEqual(it, "error")) {
                TextView textView = this.statusView;
                textView.setVisibility(View.VISIBLE);
                textView.setText(this.activity.getString(R.string.gmail_verification_failed));
            } else if (Intrinsics.areEqual(it, "need_verification")) {
                // The dialog is dismissed before RestoreActivity starts.
                this.dialog.dismiss();
                Intent intent = new Intent(this.activity, (Class<?>) RestoreActivity.class);
                intent.putExtra("session_id", this.sessionId);
                intent.putExtra("email", this.email);
                this.activity.startActivity(intent);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as it is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
