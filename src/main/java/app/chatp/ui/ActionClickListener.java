/*
 * Runs the action for a clicked dialog button, picking it from the int kind fixed at construction
 * and reading value and target as the types that kind expects. Kinds 0 and 1 send a friend request
 * for a username and show a toast from a ContactListFragment or a ProfileActivity. Kind 2 copies
 * an EditText's text into SettingsActivity's status view, 3 shows an email in SettingsActivity,
 * and 4 assembles a block request from ChatActivity. Every other kind stores a room password in
 * RoomActivity and starts publishing once audio recording is permitted.
 */
package app.chatp.ui;

import androidx.appcompat.app.AppCompatActivity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import net.caltario.activity.ProfileActivity;
import net.caltario.activity.SettingsActivity;
import net.caltario.view.activity.ChatActivity;
import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;

import app.chat.ChatProtocol;
import app.util.JsonMessages;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 4 have their own case, and any other value,
     * negatives included, falls to the room-password branch.
     */
    public final int kind;
    public final Object value;
    public final Object target;

    /**
     * Stores the activity as target and the string as value. It therefore fits only the kinds
     * whose target is an activity and whose value is a String (1, 3, 4 and the default branch).
     * Kinds 0 and 2 would fail their casts in onClick.
     */
    public ActionClickListener(AppCompatActivity activity, String value, int kind) {
        this.kind = kind;
        this.target = activity;
        this.value = value;
    }

    public ActionClickListener(Object value, int kind, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object value = this.value;
        Object target = this.target;
        // Each case casts value and target to fixed types, so a kind paired with objects of other
        // types throws ClassCastException.
        switch (kind) {
            case 0:
                String requestedUsername = (String) value;
                ContactListFragment contactListFragment = (ContactListFragment) target;
                Intrinsics.checkNotNullParameter(contactListFragment, "this$0");
                ChatProtocol.sendFriendRequest(requestedUsername);
                // A long toast (duration 1) is shown and the dialog is dismissed without checking
                // any outcome of the request.
                Toast.makeText(contactListFragment.requireContext(), contactListFragment.getString(2131886184), 1).show();
                dialogInterface.dismiss();
                return;
            case 1:
                int profileFlags = ProfileActivity.$stable;
                ProfileActivity profileActivity = (ProfileActivity) target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                String username = (String) value;
                ChatProtocol.sendFriendRequest(username);
                Toast.makeText(profileActivity, profileActivity.getString(2131886184), 1).show();
                dialogInterface.dismiss();
                return;
            case 2:
                int settingsFlags = SettingsActivity.$stable;
                // Roles are swapped here: value carries the activity, and target is the input
                // field whose text becomes the new status.
                SettingsActivity settingsActivity = (SettingsActivity) value;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                String status = ((EditText) target).getText().toString();
                TextView textView = settingsActivity.statusTextValue;
                if (textView != null) {
                    textView.setText(status);
                    // Assembled only after the view is updated. If statusTextValue is unbound, the
                    // throw below comes first and no message is built.
                    JSONObject statusUpdate = JsonMessages.buildMessage(status, "status", "handler", "profile_update");
                    JsonMessages.putHeader(statusUpdate, "id", "type", "status");
                    JsonMessages.putValue(statusUpdate, "value", status, "toString(...)");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("statusTextValue");
                throw null;
            case 3:
                int settingsFlags2 = SettingsActivity.$stable;
                SettingsActivity settingsActivity2 = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(settingsActivity2, "this$0");
                String email = (String) value;
                Intrinsics.checkNotNullParameter(email, "$email");
                // Dismissed before the email view is checked, so the dialog closes even when
                // profileEmailValue is unbound and the throw follows.
                dialogInterface.dismiss();
                TextView textView2 = settingsActivity2.profileEmailValue;
                if (textView2 != null) {
                    textView2.setText(email);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("profileEmailValue");
                    throw null;
                }
            case 4:
                String currentUsername = ChatActivity.currentUsername;
                String blockedUsername = (String) value;
                Intrinsics.checkNotNullParameter(blockedUsername, "$username");
                ChatActivity chatActivity = (ChatActivity) target;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // The request carries type block_user with the username as value. The short toast
                // (duration 0) follows without waiting for any reply.
                JSONObject blockRequest = JsonMessages.buildRequest("handler", "profile_update");
                JsonMessages.putHeader(blockRequest, "id", "type", "block_user");
                JsonMessages.putValue(blockRequest, "value", blockedUsername, "toString(...)");
                Toast.makeText(chatActivity, "Blocked!", 0).show();
                return;
            default:
                boolean roomActive = RoomActivity.isRoomActive;
                RoomActivity roomActivity = (RoomActivity) target;
                Intrinsics.checkNotNullParameter(roomActivity, "this$0");
                // Stored before the permission check, so it is already set when sendPublishRequest runs
                // now or after the permission prompt returns.
                roomActivity.roomPassword = (String) value;
                // A result of 0 is PERMISSION_GRANTED, so publishing starts at once. Otherwise the
                // system prompt is shown, and its answer reaches the activity's
                // onRequestPermissionsResult with request code 999.
                if (ContextCompat.checkSelfPermission(roomActivity, "android.permission.RECORD_AUDIO") == 0) {
                    roomActivity.sendPublishRequest();
                } else {
                    ActivityCompat.requestPermissions(roomActivity, new String[]{"android.permission.RECORD_AUDIO"}, 999);
                }
                // Dismissed in both paths, so the dialog is already closing while the permission
                // prompt is up.
                dialogInterface.dismiss();
                return;
        }
    }
}
