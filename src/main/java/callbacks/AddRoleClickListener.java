package callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import net.caltario.ws.CPService;

/**
 * The add button of a role screen's dialog (members, owners): gives the typed user the screen's
 * role, closes the dialog and loads the list again. An empty name asks for one; when nothing could
 * be sent the dialog stays.
 */
public abstract class AddRoleClickListener implements View.OnClickListener {
    public final EditText usernameField;
    public final AlertDialog dialog;
    private final Activity screen;

    protected AddRoleClickListener(Activity screen, EditText usernameField, AlertDialog dialog) {
        this.screen = screen;
        this.usernameField = usernameField;
        this.dialog = dialog;
    }

    /** Sends the role change for the user; false when nothing could be sent. */
    protected abstract boolean send(CPService service, String username);

    /** Asks the screen's list again. */
    protected abstract void reload();

    @Override
    public void onClick(View v) {
        String username = usernameField.getText().toString().trim().toLowerCase();
        if (username.isEmpty()) {
            usernameField.setError("Enter a username");
            usernameField.requestFocus();
            return;
        }
        CPService service = CPService.instance;
        if (service == null || !send(service, username)) {
            Toast.makeText(screen, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        reload();
    }
}
