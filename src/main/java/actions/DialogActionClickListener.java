package actions;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.chat.ChatProtocol;

import net.caltario.view.activity.RoomActivity;

/**
 * Button of a dialog with one text field; kind selects it. 6 (RoomActivity's invite dialog):
 * invites the entered user to the room's voice stage, then closes the dialog. An empty field
 * sends nothing and leaves the dialog open.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final EditText input;
    public final Dialog dialog;
    public final Object target;
    public final int kind;

    public DialogActionClickListener(EditText input, Dialog dialog, Object target, int kind) {
        this.input = input;
        this.dialog = dialog;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String username = String.valueOf(this.input.getText()).trim();
        if (username.isEmpty()) {
            return;
        }
        RoomActivity activity = (RoomActivity) this.target;
        String room = (String) activity.getRoomState().roomName.getValue();
        ChatProtocol.sendInvite(room, username);
        this.dialog.dismiss();
    }
}
