/*
 * Holds the actions and view-model lookups for AuthActivity in one class, where kind picks the
 * branch that invoke runs. Kind 0 clears the fields, then checks the form values in a fixed order.
 * When they pass, it launches DelayedResetTask and AuthRequest on the activity's lifecycle scope.
 * Kind 1 builds the server dialog and passes its views to DialogClickListener kind 0, and kind 2
 * launches FetchCaptchaTask. Kind 3 may launch CheckUserExistsTask. Kind 4, kind 5 and any other
 * value return the activity's view-model factory, store or creation extras.
 */
package app.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import app.ui.KeyboardHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.caltario.R;
import net.caltario.activity.AuthActivity;

/**
 * AuthActionLambda - Multi-purpose Function0 lambda for the auth screen.
 * kind 0: validate the form, then start the login/register request
 * kind 1: show the dialog with the address field
 * kind 2: clear fields and start the fetch task
 * kind 3: reset the flag; on register with a title, start the check task and clear the status text
 * kinds 4-6: getFirstValue/getSecondValue/getThirdValue
 */
public final class AuthActionLambda extends Lambda implements Function0 {
    /**
     * Activity whose view model, lifecycle scope and view-model provider objects every kind reads.
     */
    public final AuthActivity activity;
    /**
     * Chooses the branch in invoke: 0 to 5 have their own case, and any other value, negative
     * included, falls to the default.
     */
    public final int kind;

    public AuthActionLambda(AuthActivity authActivity, int i) {
        // super(0) gives the Lambda arity zero, which matches Function0's invoke with no
        // arguments.
        super(0);
        this.kind = i;
        this.activity = authActivity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 return Unit, while kinds 4 and above return a provider object, so invoke is
        // typed Object.
        Unit unit = Unit.INSTANCE;
        AuthActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int flag = AuthActivity.$stable;
                // clearFields and the keyboard hide run on every press, before any check, so they
                // happen even when validation then fails.
                activity.clearFields();
                KeyboardHelper.hide(activity);
                // Only the first failing check sets its flag. An empty title sets isFavorite, or
                // else an empty subtitle sets isSelected. Example: title "a" with subtitle "" sets
                // only isSelected and launches nothing.
                if (Intrinsics.areEqual(activity.getViewModel().title.getValue(), "")) {
                    activity.getViewModel().isFavorite.setValue(true);
                } else if (Intrinsics.areEqual(activity.getViewModel().subtitle.getValue(), "")) {
                    activity.getViewModel().isSelected.setValue(true);
                } else if (((Boolean) activity.getViewModel().isVisible.getValue()).booleanValue() || !Intrinsics.areEqual(activity.getViewModel().secondaryText.getValue(), "")) {
                    // isMuted is set before both launches. DelayedResetTask runs in the scope's
                    // own context, and AuthRequest runs on the IO dispatcher.
                    activity.getViewModel().isMuted.setValue(true);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedResetTask(activity, null));
                    // isVisible is read again to pick the action: true sends "login" and false
                    // sends "register". This branch can be reached with isVisible false when
                    // secondaryText is filled.
                    boolean auth = ((Boolean) activity.getViewModel().isVisible.getValue()).booleanValue();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AuthRequest(auth ? "login" : "register", activity, null));
                } else {
                    activity.getViewModel().isExpanded.setValue(true);
                }
                return unit;
            }
            case 1: {
                int flag = AuthActivity.$stable;
                AuthActivity activity2 = this.activity;
                // The layout is inflated with no parent, and the dialog takes it through setView
                // below.
                View inflate = activity2.getLayoutInflater().inflate(R.layout.dialog_change_server, null);
                EditText editServerUrl = (EditText) inflate.findViewById(R.id.editServerUrl);
                TextView textStatus = (TextView) inflate.findViewById(R.id.textStatus);
                ProgressBar progressTest = (ProgressBar) inflate.findViewById(R.id.progressTest);
                Button buttonApply = (Button) inflate.findViewById(R.id.buttonApply);
                AlertDialog.Builder appDialogBuilder = new AlertDialog.Builder(activity2);
                appDialogBuilder.setTitle(R.string.change_server_title);
                appDialogBuilder.setIcon(R.drawable.ic_cloud_wifi);
                appDialogBuilder.setView(inflate);
                // Cancelable, so back can close the dialog without Apply being pressed.
                appDialogBuilder.setCancelable(true);
                AlertDialog create = appDialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                AlertDialog dialog = create;
                // The listener gets the dialog so it can close it, and it is attached before
                // show(). With kind 0 it reads editServerUrl's text as an e-mail address and
                // drives progressTest and textStatus.
                buttonApply.setOnClickListener(new DialogClickListener(editServerUrl, progressTest, activity2, textStatus, dialog, 0));
                dialog.show();
                return unit;
            }
            case 2: {
                int flag = AuthActivity.$stable;
                activity.clearFields();
                // Runs on IO right after the fields are cleared; unlike kind 0, no checks gate it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchCaptchaTask(activity, null));
                return unit;
            }
            case 3: {
                int flag = AuthActivity.$stable;
                // isFavorite is cleared on every call, before the condition below is tested.
                activity.getViewModel().isFavorite.setValue(false);
                // Only when isVisible is false and title is not empty: CheckUserExistsTask runs on
                // IO, and statusText is emptied at once, without waiting for the task.
                if (!((Boolean) activity.getViewModel().isVisible.getValue()).booleanValue() && !Intrinsics.areEqual(activity.getViewModel().title.getValue(), "")) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckUserExistsTask(activity, null));
                    activity.getViewModel().statusText.setValue("");
                }
                return unit;
            }
            // kinds 4 and 5 return the view model factory and store. Any kind above 5, and any
            // negative kind, returns the creation extras.
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 5:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
