package app.handlers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialog.AlertParamsHolder;
import app.dialog.AppDialog;
import app.dialog.AppDialogBuilder;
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
public final class AuthActionLambda extends Lambda implements Function0<Object> {
    public final AuthActivity activity;
    public final int kind;

    public AuthActionLambda(AuthActivity authActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = authActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AuthActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int flag = AuthActivity.defaultFlag;
                activity.clearFields();
                KeyboardHelper.hide(activity);
                // Checks run in order and the first missing field wins: an empty title sets
                // isFavorite, and an empty subtitle sets isSelected. The request starts only when
                // isVisible is true or secondaryText is not empty. Otherwise isExpanded is set.
                if (Intrinsics.areEqual(activity.getViewModel().title.getValue(), "")) {
                    activity.getViewModel().isFavorite.setValue(true);
                } else if (Intrinsics.areEqual(activity.getViewModel().subtitle.getValue(), "")) {
                    activity.getViewModel().isSelected.setValue(true);
                } else if (((Boolean) activity.getViewModel().isVisible.getValue()).booleanValue() || !Intrinsics.areEqual(activity.getViewModel().secondaryText.getValue(), "")) {
                    activity.getViewModel().isMuted.setValue(true);
                    // isMuted is set before DelayedResetTask and the request are launched.
                    S7.A_2.x(androidx.lifecycle.M_2.h(activity), null, null, new DelayedResetTask(activity, null), 3);
                    boolean auth = ((Boolean) activity.getViewModel().isVisible.getValue()).booleanValue();
                    // isVisible true sends "login" and false sends "register". The value is read
                    // again here, after the launch above.
                    S7.A_2.x(androidx.lifecycle.M_2.h(activity), S7.I_2.b, null, new AuthRequest(auth ? "login" : "register", activity, null), 2);
                } else {
                    activity.getViewModel().isExpanded.setValue(true);
                }
                return unit;
            }
            case 1: {
                int flag = AuthActivity.defaultFlag;
                AuthActivity activity2 = this.activity;
                View inflate = activity2.getLayoutInflater().inflate(R.layout.dialog_change_server, null);
                EditText editServerUrl = (EditText) inflate.findViewById(R.id.editServerUrl);
                TextView textStatus = (TextView) inflate.findViewById(R.id.textStatus);
                ProgressBar progressTest = (ProgressBar) inflate.findViewById(R.id.progressTest);
                Button buttonApply = (Button) inflate.findViewById(R.id.buttonApply);
                AppDialogBuilder appDialogBuilder = new AppDialogBuilder(activity2);
                AlertParamsHolder alertParamsHolder = appDialogBuilder.params;
                alertParamsHolder.title = alertParamsHolder.context.getText(R.string.change_server_title);
                alertParamsHolder.icon = R.drawable.ic_cloud_wifi;
                appDialogBuilder.setView(inflate);
                alertParamsHolder.cancelable = true;
                AppDialog create = appDialogBuilder.create();
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                AppDialog dialog = create;
                // kind 0 of DialogClickListener casts these by position, so the order must stay:
                // address field, progress bar, activity, status text.
                buttonApply.setOnClickListener(new DialogClickListener(editServerUrl, progressTest, activity2, textStatus, dialog, 0));
                dialog.show();
                return unit;
            }
            case 2: {
                int flag = AuthActivity.defaultFlag;
                // Fields are cleared before FetchCaptchaTask is launched.
                activity.clearFields();
                S7.A_2.x(androidx.lifecycle.M_2.h(activity), S7.I_2.b, null, new FetchCaptchaTask(activity, null), 2);
                return unit;
            }
            case 3: {
                int flag = AuthActivity.defaultFlag;
                activity.getViewModel().isFavorite.setValue(false);
                // isFavorite is always reset. The check runs only when isVisible is false and the
                // title is not empty. statusText is cleared right after the launch, not after the
                // check finishes.
                if (!((Boolean) activity.getViewModel().isVisible.getValue()).booleanValue() && !Intrinsics.areEqual(activity.getViewModel().title.getValue(), "")) {
                    S7.A_2.x(androidx.lifecycle.M_2.h(activity), S7.I_2.b, null, new CheckUserExistsTask(activity, null), 2);
                    activity.getViewModel().statusText.setValue("");
                }
                return unit;
            }
            // kinds 4 and 5 return the first and second value. Any kind above 5, and any negative
            // kind, returns the third.
            case 4:
                return activity.getFirstValue();
            case 5:
                return activity.getSecondValue();
            default:
                return activity.getThirdValue();
        }
    }
}
