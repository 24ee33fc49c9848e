/*
 * Dismisses the dialog whose button was clicked; every kind ends in the same dismiss call. The int
 * given to the constructor selects one of 30 branches. Kind 0 only dismisses; kinds 1 to 28 each
 * read a static field of one activity class first; any other value, negatives included, takes the
 * default RoomActivity branch. The value read goes into a local that is never used afterwards, so
 * every branch has the same visible effect.
 */
package app.chatp.ui;

import android.content.DialogInterface;

import net.caltario.activity.CreateRoomActivity;
import net.caltario.activity.RestoreActivity;
import net.caltario.activity.RoomSettingsActivity;
import net.caltario.activity.SettingsActivity;
import net.caltario.view.activity.ChatActivity;
import net.caltario.view.activity.MainActivity;
import net.caltario.view.activity.RoomActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Chosen by the code that builds the dialog. For example, ContactListFragment passes 0 for the
     * cancel button of its add-user dialog.
     */
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * The button index i is ignored, so the dialog is dismissed whichever button triggered the
     * listener.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Reading the static fields makes sure the owning activity class is initialised.
        int defaultFlags;
        // These locals only receive the static reads; nothing uses them after they are assigned.
        String currentUsername;
        boolean active;
        // Kinds are grouped by class: 1 CreateRoomActivity, 2 RestoreActivity, 3 and 4
        // RoomSettingsActivity, 5 to 7 SettingsActivity, 8 to 15 ChatActivity, 16 to 21
        // MainActivity, and 22 to 28 RoomActivity.
        switch(kind) {
            case 0:
                // The only kind that reads no activity field.
                dialogInterface.dismiss();
                return;
            case 1:
                defaultFlags = CreateRoomActivity.$stable;
                dialogInterface.dismiss();
                return;
            case 2:
                defaultFlags = RestoreActivity.defaultFlags;
                dialogInterface.dismiss();
                return;
            case 3:
                defaultFlags = RoomSettingsActivity.defaultFlags;
                dialogInterface.dismiss();
                return;
            case 4:
                defaultFlags = RoomSettingsActivity.defaultFlags;
                dialogInterface.dismiss();
                return;
            case 5:
                defaultFlags = SettingsActivity.$stable;
                dialogInterface.dismiss();
                return;
            case 6:
                defaultFlags = SettingsActivity.$stable;
                dialogInterface.dismiss();
                return;
            case 7:
                defaultFlags = SettingsActivity.$stable;
                dialogInterface.dismiss();
                return;
            case 8:
                currentUsername = ChatActivity.currentUsername;
                dialogInterface.dismiss();
                return;
            case 9:
                currentUsername = ChatActivity.currentUsername;
                dialogInterface.dismiss();
                return;
            case 10:
                currentUsername = ChatActivity.currentUsername;
                dialogInterface.dismiss();
                return;
            case 11:
                currentUsername = ChatActivity.currentUsername;
                dialogInterface.dismiss();
                return;
            case 12:
                currentUsername = ChatActivity.currentUsername;
                dialogInterface.dismiss();
                return;
            case 13:
                currentUsername = ChatActivity.currentUsername;
                dialogInterface.dismiss();
                return;
            case 14:
                currentUsername = ChatActivity.currentUsername;
                dialogInterface.dismiss();
                return;
            case 15:
                currentUsername = ChatActivity.currentUsername;
                dialogInterface.dismiss();
                return;
            case 16:
                active = MainActivity.isActive;
                dialogInterface.dismiss();
                return;
            case 17:
                active = MainActivity.isActive;
                dialogInterface.dismiss();
                return;
            case 18:
                active = MainActivity.isActive;
                dialogInterface.dismiss();
                return;
            case 19:
                active = MainActivity.isActive;
                dialogInterface.dismiss();
                return;
            case 20:
                active = MainActivity.isActive;
                dialogInterface.dismiss();
                return;
            case 21:
                active = MainActivity.isActive;
                dialogInterface.dismiss();
                return;
            case 22:
                active = RoomActivity.isRoomActive;
                dialogInterface.dismiss();
                return;
            case 23:
                active = RoomActivity.isRoomActive;
                dialogInterface.dismiss();
                return;
            case 24:
                active = RoomActivity.isRoomActive;
                dialogInterface.dismiss();
                return;
            case 25:
                active = RoomActivity.isRoomActive;
                dialogInterface.dismiss();
                return;
            case 26:
                active = RoomActivity.isRoomActive;
                dialogInterface.dismiss();
                return;
            case 27:
                active = RoomActivity.isRoomActive;
                dialogInterface.dismiss();
                return;
            case 28:
                active = RoomActivity.isRoomActive;
                dialogInterface.dismiss();
                return;
            // Any kind above 28 or below 0 arrives here and behaves exactly like kinds 22 to 28.
            default:
                active = RoomActivity.isRoomActive;
                dialogInterface.dismiss();
                return;
        }
    }
}
