/*
 * Checked-change handler for single-choice settings dialogs, where index fixes which setting and
 * value one button stands for. Indexes 0 and 1 save gender "1" and "2"; index 2 saves calls "2",
 * index 3 calls "1", and any other index calls "0". Only a change to checked saves and dismisses;
 * an unchecked event does nothing. So when checking one button unchecks another, only the newly
 * checked one triggers a save.
 */
package app.handlers;

import android.widget.CompoundButton;

import net.caltario.activity.SettingsActivity;

public final class DialogChoiceListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set per button at construction; values above 3 and negative values all map to
     * saveCallsSetting("0").
     */
    public final int index;
    public final SettingsActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogChoiceListener(SettingsActivity settingsActivity, androidx.appcompat.app.AlertDialog dialog, int index) {
        this.index = index;
        this.activity = settingsActivity;
        this.dialog = dialog;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        androidx.appcompat.app.AppCompatDialog appDialog = this.dialog;
        SettingsActivity settingsActivity = this.activity;
        switch (this.index) {
            case 0:
                int flags = SettingsActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                // An event with checked false falls to the break below, leaving the dialog open
                // and nothing saved.
                if (checked) {
                    settingsActivity.saveGenderSetting("1");
                    appDialog.dismiss();
                    break;
                }
                break;
            case 1:
                int flags1 = SettingsActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                if (checked) {
                    settingsActivity.saveGenderSetting("2");
                    appDialog.dismiss();
                    break;
                }
                break;
            case 2:
                int flags2 = SettingsActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                if (checked) {
                    // The calls values run opposite to the index: index 2 sends "2", index 3 sends
                    // "1", the default sends "0". For example, checking the index 3 button saves
                    // "1" and then closes the dialog.
                    settingsActivity.saveCallsSetting("2");
                    appDialog.dismiss();
                    break;
                }
                break;
            case 3:
                int flags3 = SettingsActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                if (checked) {
                    settingsActivity.saveCallsSetting("1");
                    appDialog.dismiss();
                    break;
                }
                break;
            default:
                int flags4 = SettingsActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                if (checked) {
                    settingsActivity.saveCallsSetting("0");
                    // Dismissal always follows the save, so one tap both records the choice and
                    // closes the dialog.
                    appDialog.dismiss();
                    break;
                }
                break;
        }
    }
}
