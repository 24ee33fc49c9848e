package androidx.lifecycle;

import android.os.Handler;
import android.os.HandlerThread;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import org.json.JSONObject;

import app.chat.ChatProtocol;

import net.caltario.main.ChatCursor;

/**
 * Class R8 merged from stateless roles: the Chat entity's cursor factory
 * (app.chat.ChatEntityInfo.factory) and the listener instance the billing clients are built with
 * (MainActivity, ProductsFragment: each bought purchase is sent to the server for validation, in
 * the form of app.store.PurchaseListener). Static d(holder, name) starts the animation player's named
 * worker thread.
 */
public final class L_2 implements CursorFactory, PurchasesUpdatedListener {

    public L_2() {
    }

    @Override
    public final Cursor createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        return new ChatCursor(tx, cursorHandle, boxStore);
    }

    @Override
    public final void a(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() != 0 || purchases == null) {
            return;
        }
        try {
            for (int i = 0; i < purchases.size(); i++) {
                Purchase purchase = (Purchase) purchases.get(i);
                if (purchase.b() == 1) {
                    JSONObject json = new JSONObject();
                    json.put("product_id", purchase.d().get(0));
                    String orderId = purchase.c.optString("orderId");
                    json.put("order_id", orderId.isEmpty() ? null : orderId);
                    json.put("purchase_time", String.valueOf(purchase.c.optLong("purchaseTime")));
                    json.put("purchase_state", String.valueOf(purchase.b()));
                    com.android.billingclient.api.AccountIdentifiers account = purchase.a();
                    json.put("payload", account != null ? account.a : null);
                    json.put("token", purchase.c());
                    ChatProtocol.sendPurchaseValidation(json);
                }
            }
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts a HandlerThread named threadName (once per holder) and keeps it and a Handler on its
     * looper in the holder. Returns false when the thread could not be started.
     */
    public static final boolean d(v6.i_2 holder, String threadName) {
        try {
            if (holder.a == null || !holder.a.isAlive()) {
                HandlerThread thread = new HandlerThread(threadName);
                thread.start();
                holder.a = thread;
                holder.b = new Handler(thread.getLooper());
            }
            return true;
        } catch (OutOfMemoryError e) {
            return false;
        }
    }
}
