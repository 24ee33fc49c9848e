package app.listeners;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.activity.StoreActivity;

import org.json.JSONObject;

import app.chat.ChatProtocol;
import app.store.ColorProductsFragment;
import app.util.JsonMessages;

/**
 * Told by the colour list's check icons (ActionClickListener2 kind 4) which colour package was
 * picked. It asks the store for that package, closes the list and reloads the store screen.
 */
public final class ColorProductListener {
    public final ColorProductsFragment fragment;

    public ColorProductListener(ColorProductsFragment colorProductsFragment) {
        this.fragment = colorProductsFragment;
    }

    public final void onColorSelected(String packageId, String amount) {
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        try {
            // Same form as the store's other requests: handler store, the package id as value.
            // The recovered code names no type for this request (the listener's body is missing):
            // "buy_color" is this build's name, the one the stand-in server answers (price debited
            // as a colour purchase, colour set; "empty_balance" when the coins do not reach).
            JSONObject request = new JSONObject();
            JsonMessages.putFields(request, "id", "handler", "store");
            String message = JsonMessages.putFieldsToString(request, "type", "buy_color", "value", packageId);
            Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
            ChatProtocol.sendRaw(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        FragmentActivity activity = this.fragment.getActivity();
        this.fragment.dismiss();
        if (activity instanceof StoreActivity) {
            ((StoreActivity) activity).loadStore();
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
