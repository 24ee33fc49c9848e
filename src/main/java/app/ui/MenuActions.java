/*
 * Runs one of three menu commands, chosen by the action value given at construction, when the
 * no-argument lambda is invoked; each first sets menuState to false. 0 opens StoreActivity, 1
 * opens SettingsActivity, and any other value logs out. Logout sends a message through
 * ChatProtocol, opens AuthActivity, clears the "default" and "notifications" preferences, cancels
 * notifications, stops the client service and posts a "close_main" AppEvent, in that order.
 */
package app.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.caltario.activity.AuthActivity;
import net.caltario.activity.SettingsActivity;
import net.caltario.activity.StoreActivity;
import net.caltario.main.Client;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.AppEvent;
import app.chat.ChatProtocol;

public final class MenuActions extends Lambda implements Function0 {

   public final c0.W menuState;
   public final Context context;
   /**
    * 0 and 1 select an activity; every other value, negative ones included, runs logout.
    */
   public final int action;

   public MenuActions(c0.W state, Context ctx, int action) {
      super(0);
      this.action = action;
      this.menuState = state;
      this.context = ctx;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      c0.W state = menuState;
      switch (action) {
         case 0:
            state.setValue(Boolean.FALSE);
            context.startActivity(new Intent(context, StoreActivity.class));
            return unit;
         case 1:
            state.setValue(Boolean.FALSE);
            context.startActivity(new Intent(context, SettingsActivity.class));
            return unit;
         default:
            // logout: notify the server, then wipe local state
            state.setValue(Boolean.FALSE);
            // The message gets a fresh ChatProtocol.randomId() as "id" and is sent before any
            // local state is cleared.
            JSONObject json = i1.b_2.C("handler", "logout");
            try {
               json.put("id", ChatProtocol.randomId());
            } catch (JSONException e) {
               // put declares the checked JSONException; sneakyThrow rethrows it as is instead of
               // wrapping it.
               throw sneakyThrow(e);
            }

            String raw = json.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(raw, "toString(...)");
            ChatProtocol.sendRaw(raw);
            context.startActivity(new Intent(context, AuthActivity.class));

            Context prefsContext = ChatUtils.appContext;
            // ChatUtils.appContext must be set before logout; when null, Kotlin's
            // uninitialized-property exception is thrown and the throw null after it is never
            // reached.
            if (prefsContext == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
               throw null;
            }

            // Mode 0 is Context.MODE_PRIVATE; apply() writes the cleared preferences
            // asynchronously.
            SharedPreferences authPrefs = prefsContext.getSharedPreferences("default", 0);
            SharedPreferences.Editor authEditor = authPrefs.edit();
            authEditor.clear().apply();

            Context notificationsContext = ChatUtils.appContext;
            if (notificationsContext == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }

            SharedPreferences notifPrefs = notificationsContext.getSharedPreferences("notifications", 0);
            SharedPreferences.Editor notifEditor = notifPrefs.edit();
            notifEditor.clear().apply();

            // cancelAll removes every notification this app has posted.
            androidx.core.app.NotificationManagerCompat manager = androidx.core.app.NotificationManagerCompat.from(context);
            manager.cancelAll();

            int flags = Client.NO_FLAGS;
            Context appContext = context.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
            // stopClientService receives the application context, not the caller's.
            UiHelpers.stopClientService(appContext);

            org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
            bus.post(new AppEvent("close_main", 0, null, 14, null));
            return unit;
      }
   }

   // rethrows a checked exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so no ClassCastException occurs; the RuntimeException return type
      // only lets callers write throw sneakyThrow(e), and the method never returns.
      throw (T) thrown;
   }
}
