package w1;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import callbacks.AddRoleClickListener;

import net.caltario.activities.OwnersActivity;
import net.caltario.ws.CPService;

/** The add button of the owners screen's dialog: makes the typed user an owner of the room (change_role "owner"). */
public class AddOwnersClickListener extends AddRoleClickListener {
    public final OwnersActivity activity;

    public AddOwnersClickListener(OwnersActivity activity, EditText usernameField, AlertDialog dialog) {
        super(activity, usernameField, dialog);
        this.activity = activity;
    }

    @Override
    protected boolean send(CPService service, String username) {
        return service.makeOwner(activity.roomName, username);
    }

    @Override
    protected void reload() {
        activity.requestOwnersList();
    }
}
