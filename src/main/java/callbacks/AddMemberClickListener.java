package callbacks;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import net.caltario.activities.MembersActivity;
import net.caltario.ws.CPService;

/** The add button of the members screen's dialog: makes the typed user a member of the room (change_role "member"). */
public class AddMemberClickListener extends AddRoleClickListener {
    public final MembersActivity activity;

    public AddMemberClickListener(MembersActivity activity, EditText usernameField, AlertDialog dialog) {
        super(activity, usernameField, dialog);
        this.activity = activity;
    }

    @Override
    protected boolean send(CPService service, String username) {
        return service.makeMember(activity.roomName, username);
    }

    @Override
    protected void reload() {
        activity.requestMembersList();
    }
}
