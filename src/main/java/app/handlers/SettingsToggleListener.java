/*
 * Switch handler for five SettingsActivity toggles chosen by type; each ignores changes until
 * profileLoaded is set. Type 0 stores dark_mode as 1 or 0 in the "extra" preferences, closes the
 * main screen through an event, starts MainActivity and then ends the process. Types 1 to 3 and
 * the default build profile_update messages for allow_pm, allow_invites, set_visibility and
 * auto_join_stream, with "1" or "0" values.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import app.chat.AppEvent;
import app.chat.ChatProtocol;

import app.ui.ChatUtils;

import app.util.JsonMessages;

import net.caltario.activity.SettingsActivity;
import net.caltario.view.activity.MainActivity;

import org.json.JSONObject;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsToggleListener(SettingsActivity settingsActivity, int type) {
        this.type = type;
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.type) {
            case 0:
                int flags = SettingsActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Changes made before the profile has loaded are neither stored nor sent.
                if (settingsActivity.profileLoaded) {
                    Context context = ChatUtils.appContext;
                    if (context != null) {
                        // commit() writes synchronously, so the value is on disk before exit(0)
                        // ends the process a few lines below; an apply() write could be lost at
                        // that point.
                        context.getSharedPreferences("extra", 0).edit().putInt("dark_mode", checked ? 1 : 0).commit();
                        // The close_main event goes out before the new MainActivity is started, so
                        // subscribers act on the old screen first.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("close_main", 0, null, 14, null));
                        Intent intent = new Intent(settingsActivity, MainActivity.class);
                        intent.addFlags(268435456);
                        settingsActivity.startActivity(intent);
                        settingsActivity.finish();
                        // Runtime.exit ends the process right after startActivity and finish are
                        // requested, so the break below is never reached.
                        Runtime.getRuntime().exit(0);
                        break;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }
                }
                break;
            case 1:
                int flags1 = SettingsActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                if (settingsActivity.profileLoaded) {
                    // allow_pm is inverted: the switch on sends "0" and off sends "1", unlike the
                    // other toggles. For example, turning it on yields the value "0".
                    String str = !checked ? "1" : "0";
                    JSONObject message = JsonMessages.newHandlerMessage("handler", "profile_update");
                    JsonMessages.putFields(message, "id", "type", "allow_pm");
                    JsonMessages.putValueChecked(message, "value", str, "toString(...)");
                    break;
                }
                break;
            case 2:
                int flags2 = SettingsActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                if (settingsActivity.profileLoaded) {
                    // Here the switch maps directly: on sends "1", off sends "0".
                    String str2 = checked ? "1" : "0";
                    JSONObject message2 = JsonMessages.newHandlerMessage("handler", "profile_update");
                    JsonMessages.putFields(message2, "id", "type", "allow_invites");
                    JsonMessages.putValueChecked(message2, "value", str2, "toString(...)");
                    break;
                }
                break;
            case 3:
                int flags3 = SettingsActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                if (settingsActivity.profileLoaded) {
                    String str3 = checked ? "1" : "0";
                    JSONObject message3 = JsonMessages.newHandlerMessage("handler", "profile_update");
                    JsonMessages.putFields(message3, "id", "type", "set_visibility");
                    JsonMessages.putValueChecked(message3, "value", str3, "toString(...)");
                    break;
                }
                break;
            default:
                int flags4 = SettingsActivity.$stable;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Same guard as the other cases: with profileLoaded false, a toggle builds no
                // message.
                if (settingsActivity.profileLoaded) {
                    String str4 = checked ? "1" : "0";
                    JSONObject message4 = JsonMessages.newHandlerMessage("handler", "profile_update");
                    JsonMessages.putFields(message4, "id", "type", "auto_join_stream");
                    JsonMessages.putValueChecked(message4, "value", str4, "toString(...)");
                    break;
                }
                break;
        }
    }
}
