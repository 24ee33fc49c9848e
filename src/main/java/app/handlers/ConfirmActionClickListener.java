package app.handlers;

import android.content.DialogInterface;

import app.chat.ChatProtocol;

import app.chatp.ui.DismissClickListener;

import app.store.ProductsFragment;

import app.util.JsonMessages;

import net.caltario.activity.SettingsActivity;
import net.caltario.activity.StoreActivity;
import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;

/**
 * The component must match the type: SettingsActivity for 0, StoreActivity for 1, RoomActivity for
 * any other. A mismatch throws ClassCastException at the cast.
 */
public final class ConfirmActionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final n.l component;

    public ConfirmActionClickListener(n.l component, int type) {
        this.type = type;
        this.component = component;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            n.l componentBase = this.component;
            switch (this.type) {
                case 0:
                    int flags = SettingsActivity.DEFAULT_FLAGS;
                    SettingsActivity settingsActivity = (SettingsActivity) componentBase;
                    I7.k_2.f(settingsActivity, "this$0");
                    ChatProtocol chatProtocolInstance = ChatProtocol.INSTANCE;
                    JSONObject message = JsonMessages.newHandlerMessage("handler", "profile_update");
                    JsonMessages.putFields(message, "id", "type", "remove_email");
                    // The value field carries the literal "email"; the id type alone selects the
                    // removal.
                    message.put("value", "email");
                    String string = message.toString();
                    I7.k_2.e(string, "toString(...)");
                    ChatProtocol.sendRaw(string);
                    dialogInterface.dismiss();
                    // After the request is sent, the user sees a notice dialog whose only button
                    // dismisses it.
                    n.h_2 builder = new n.h_2(settingsActivity).setTitle(settingsActivity.getBaseContext().getString(2131886498));
                    String warning = settingsActivity.getBaseContext().getString(2131886200);
                    n.d_2 params = builder.a;
                    params.g = warning;
                    params.l = true;
                    builder.setPositiveButton(2131886488, new DismissClickListener(7)).c();
                    break;
                case 1:
                    int storeFlag = StoreActivity.defaultFlag;
                    StoreActivity storeActivity = (StoreActivity) componentBase;
                    I7.k_2.f(storeActivity, "this$0");
                    ChatProtocol chatProtocolInstance2 = ChatProtocol.INSTANCE;
                    // Built from an empty JSONObject with handler store, not profile_update, and a
                    // fixed value of "none".
                    JSONObject jsonObject = new JSONObject();
                    JsonMessages.putFields(jsonObject, "id", "handler", "store");
                    String string2 = JsonMessages.putFieldsToString(jsonObject, "type", "remove_color", "value", "none");
                    I7.k_2.e(string2, "toString(...)");
                    ChatProtocol.sendRaw(string2);
                    dialogInterface.dismiss();
                    // The store is reloaded right after the request is sent, without waiting for a
                    // reply.
                    storeActivity.loadStore();
                    break;
                default:
                    boolean roomActive = RoomActivity.isRoomActive;
                    n.l roomActivity = (RoomActivity) componentBase;
                    I7.k_2.f(roomActivity, "this$0");
                    // The dialog is dismissed first, then the products fragment is shown under the
                    // tag "rooms".
                    dialogInterface.dismiss();
                    new ProductsFragment().R(roomActivity.s(), "rooms");
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
