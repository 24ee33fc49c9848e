/*
 * Dialog button handler that dismisses the dialog and finishes MainActivity. Kind decides the
 * static keepAlive flag: 0 sets it false, and any other kind sets it true.
 */
package app.chat.ui2;

import net.caltario.view.activity.MainActivity;

public final class MainActivityDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityDialogListener(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        android.app.Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                boolean active = MainActivity.isActive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is written before dismiss and finish, so it already holds its new value
                // when the activity starts closing.
                MainActivity.keepAlive = false;
                dialogInterface.dismiss();
                activity.finish();
                return;
            }
            default: {
                boolean active = MainActivity.isActive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                MainActivity.keepAlive = true;
                dialogInterface.dismiss();
                activity.finish();
                return;
            }
        }
    }
}
