/*
 * Confirm-button handler for two room-admin actions on RoomSettingsActivity. Type 0 sends a
 * reset_ip request and any other type a reset_room request for the activity's roomName. Both
 * branches dismiss the dialog, send the message, show loadProgress, and post a DelayedRefreshTask
 * to the main looper 1000 ms later, which calls loadSettings. The reload therefore happens one
 * second after sending, not in response to any reply.
 */
package app.handlers;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.chat.ChatProtocol;

import app.util.JsonMessages;

import net.caltario.activity.RoomSettingsActivity;

import org.json.JSONObject;

public final class ResetConfirmListener implements DialogInterface.OnClickListener {
    public final int type;
    public final RoomSettingsActivity activity;

    public ResetConfirmListener(RoomSettingsActivity roomSettingsActivity, int type) {
        this.type = type;
        this.activity = roomSettingsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            RoomSettingsActivity roomSettings = this.activity;
            switch (this.type) {
                case 0:
                    int flags = RoomSettingsActivity.defaultFlags;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomSettings, "this$0");
                    dialogInterface.dismiss();
                    String room = roomSettings.roomName;
                    JSONObject message = JsonMessages.newRoomMessage(room, "room", "handler", "room_admin");
                    JsonMessages.putFields(message, "id", "type", "reset_ip");
                    // JSONObject.put replaces any existing "room" entry, so the key ends up
                    // holding roomName whatever newRoomMessage stored.
                    message.put("room", room);
                    // t_username and t_role carry the literal strings "username" and "owner", not
                    // values read from the activity.
                    String string = JsonMessages.putFieldsToString(message, "t_username", "username", "t_role", "owner");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    ChatProtocol.sendRaw(string);
                    View progress = roomSettings.loadProgress;
                    // If loadProgress is unset, the request has already been sent but the
                    // exception below stops the refresh from being scheduled.
                    if (progress != null) {
                        progress.setVisibility(View.VISIBLE);
                        // A Handler on the main looper makes loadSettings run on the UI thread;
                        // the 0 passed to DelayedRefreshTask gives the same result as 1.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(roomSettings, 0), 1000L);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                        throw null;
                    }
                    break;
                default:
                    int flags2 = RoomSettingsActivity.defaultFlags;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomSettings, "this$0");
                    dialogInterface.dismiss();
                    String room2 = roomSettings.roomName;
                    JSONObject message2 = JsonMessages.newRoomMessage(room2, "room", "handler", "room_admin");
                    JsonMessages.putFields(message2, "id", "type", "reset_room");
                    message2.put("room", room2);
                    String string2 = JsonMessages.putFieldsToString(message2, "t_username", "username", "t_role", "owner");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                    ChatProtocol.sendRaw(string2);
                    View progress2 = roomSettings.loadProgress;
                    if (progress2 != null) {
                        progress2.setVisibility(View.VISIBLE);
                        // Same delayed reload as the reset_ip branch; the type argument differs
                        // but DelayedRefreshTask treats both values alike.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRefreshTask(roomSettings, 1), 1000L);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
                        throw null;
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as a JSONException from put are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
