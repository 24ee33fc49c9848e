package listeners;

import android.widget.CompoundButton;

import app.util.JsonMessages;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.view.activity.PublicSettingsActivity;

import org.json.JSONObject;

/**
 * Switch listener, R8-merged by kind. Kind 1 is the public settings screen's "public profile"
 * switch: once the profile has loaded, its state is sent as a public_profile_update of type
 * public_enabled ("1" or "0"). The switch set from the loaded profile before that sends nothing.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckedChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PublicSettingsActivity activity = (PublicSettingsActivity) this.owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.profileLoaded) {
            JSONObject request = JsonMessages.objectOf("handler", "public_profile_update");
            JsonMessages.putIdAndType(request, "id", "type", "public_enabled");
            JsonMessages.putAndSend(request, "value", isChecked ? "1" : "0", "toString(...)");
        }
    }
}
