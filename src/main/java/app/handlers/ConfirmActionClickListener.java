/*
 * Dialog button handler that acts on one of three activities, chosen by the type given at
 * construction. Type 0 sends a remove_email profile update from SettingsActivity and then shows a
 * follow-up alert. Type 1 sends a remove_color store request and reloads the store. Any other type
 * opens ProductsFragment over RoomActivity. Each branch casts component to its own activity class,
 * so the type and the activity passed in must agree, or onClick throws ClassCastException.
 */
package app.handlers;

import androidx.appcompat.app.AppCompatActivity;
import android.content.DialogInterface;

import app.chat.ChatProtocol;

import app.chatp.ui.DismissClickListener;

import app.store.ProductsFragment;

import app.util.JsonMessages;

import net.caltario.activity.SettingsActivity;
import net.caltario.activity.StoreActivity;
import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;

public final class ConfirmActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value, negative or larger, takes the
     * RoomActivity path.
     */
    public final int type;
    public final AppCompatActivity component;

    public ConfirmActionClickListener(AppCompatActivity component, int type) {
        this.type = type;
        this.component = component;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            AppCompatActivity componentBase = this.component;
            switch (this.type) {
                case 0:
                    int flags = SettingsActivity.$stable;
                    SettingsActivity settingsActivity = (SettingsActivity) componentBase;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                    JSONObject message = JsonMessages.newHandlerMessage("handler", "profile_update");
                    JsonMessages.putFields(message, "id", "type", "remove_email");
                    message.put("value", "email");
                    String string = message.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    ChatProtocol.sendRaw(string);
                    // The confirm dialog is closed before the informational alert is built, so the
                    // new alert opens on its own.
                    dialogInterface.dismiss();
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(settingsActivity).setTitle(settingsActivity.getBaseContext().getString(2131886498));
                    String warning = settingsActivity.getBaseContext().getString(2131886200);
                    builder.setMessage(warning);
                    builder.setCancelable(true);
                    builder.setPositiveButton(2131886488, new DismissClickListener(7)).show();
                    break;
                case 1:
                    int storeFlag = StoreActivity.$stable;
                    StoreActivity storeActivity = (StoreActivity) componentBase;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeActivity, "this$0");
                    JSONObject jsonObject = new JSONObject();
                    JsonMessages.putFields(jsonObject, "id", "handler", "store");
                    String string2 = JsonMessages.putFieldsToString(jsonObject, "type", "remove_color", "value", "none");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                    ChatProtocol.sendRaw(string2);
                    dialogInterface.dismiss();
                    // loadStore runs as soon as the request is sent, without waiting for any
                    // reply.
                    storeActivity.loadStore();
                    break;
                default:
                    boolean roomActive = RoomActivity.isRoomActive;
                    AppCompatActivity roomActivity = (RoomActivity) componentBase;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomActivity, "this$0");
                    dialogInterface.dismiss();
                    // The fragment is shown with the tag "rooms" through the activity's support
                    // fragment manager.
                    new ProductsFragment().show(roomActivity.getSupportFragmentManager(), "rooms");
                    break;
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked JSONException from put, leaves onClick unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as-is and this
        // method never returns normally.
        throw (T) thrown;
    }
}
