/*
 * Dialog button handler whose only effect is to dismiss the dialog it was called for; every kind
 * reaches the same dismiss call.
 */
package app.chat.ui2;

import net.caltario.view.activity.RoomActivity;

public final class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Any int is accepted, including values outside 0 to 5, and all of them lead to the same
     * dismiss path.
     */
    public final int kind;

    public DismissDialogListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                boolean roomActive = RoomActivity.isRoomActive;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                boolean searchVisible = net.caltario.view.activity.RoomsSearchActivity.isVisible;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                boolean searchVisible = net.caltario.view.activity.RoomsSearchActivity.isVisible;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                boolean searchVisible = net.caltario.view.activity.RoomsSearchActivity.isVisible;
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                boolean searchVisible = net.caltario.view.activity.RoomsSearchActivity.isVisible;
                dialogInterface.dismiss();
                return;
            }
            case 5: {
                boolean searchVisible = net.caltario.view.activity.RoomsSearchActivity.isVisible;
                dialogInterface.dismiss();
                return;
            }
            default: {
                boolean searchVisible = net.caltario.view.activity.RoomsSearchActivity.isVisible;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
