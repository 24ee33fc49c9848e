/*
 * Dialog button handler that joins the named room and then dismisses the dialog. The type value
 * selects one of four branches, but each branch calls ChatProtocol.joinRoom with the same room
 * name and then dismiss. The branches differ only in which activity's static flag they read and in
 * the parameter name passed to the null check. The join is always issued before the dismiss.
 */
package app.chat.ui2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatProtocol;

import net.caltario.view.activity.ChatActivity;
import net.caltario.view.activity.MainActivity;
import net.caltario.view.activity.RoomActivity;
import net.caltario.view.activity.RoomsSearchActivity;

public final class LeaveRoomDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final String roomName;

    public LeaveRoomDialogListener(String roomName, int type) {
        this.type = type;
        this.roomName = roomName;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String roomName = this.roomName;
        switch (type) {
            case 0:
                String chatUser = ChatActivity.currentUsername;
                // Throws if roomName is null, before any join is sent; each of the other branches
                // checks the same field the same way.
                Intrinsics.checkNotNullParameter(roomName, "$roomName");
                ChatProtocol.joinRoom(roomName);
                dialogInterface.dismiss();
                return;

            case 1:
                boolean mainActive = MainActivity.isActive;
                Intrinsics.checkNotNullParameter(roomName, "$roomName");
                ChatProtocol.joinRoom(roomName);
                dialogInterface.dismiss();
                return;

            case 2:
                boolean roomActive = RoomActivity.isRoomActive;
                Intrinsics.checkNotNullParameter(roomName, "$room_name");
                ChatProtocol.joinRoom(roomName);
                dialogInterface.dismiss();
                return;

            default:
                boolean searchVisible = RoomsSearchActivity.isVisible;
                Intrinsics.checkNotNullParameter(roomName, "$room_name");
                ChatProtocol.joinRoom(roomName);
                dialogInterface.dismiss();
                return;
        }
    }
}
