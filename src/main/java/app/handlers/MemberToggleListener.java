/*
 * Switch handler that sends a room_admin settings_members request for the activity's current room,
 * carrying the new switch state as "1" or "0" under t_username.
 */
package app.handlers;

import android.widget.CompoundButton;

import app.chat.ChatProtocol;

import app.util.JsonMessages;

import net.caltario.activity.RoomSettingsActivity;

import org.json.JSONObject;

public final class MemberToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingsActivity activity;

    public MemberToggleListener(RoomSettingsActivity roomSettingsActivity) {
        this.activity = roomSettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        RoomSettingsActivity roomSettings = this.activity;
        // While the activity's loaded flag is false, a change sends nothing, so toggles before
        // loading finishes stay local.
        if (roomSettings.loaded) {
            String room = roomSettings.roomName;
            // A null roomName throws here, before any message is built.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(room, "room");
            String str = checked ? "1" : "0";
            JSONObject message = JsonMessages.newHandlerMessage("handler", "room_admin");
            JsonMessages.putFields(message, "id", "type", "settings_members");
            String string = JsonMessages.putFieldsToString(message, "room", room, "t_username", str);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            ChatProtocol.sendRaw(string);
        }
    }
}
