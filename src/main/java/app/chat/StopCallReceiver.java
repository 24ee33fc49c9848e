/*
 * Broadcast receiver that acts on two action strings: one stops a call through UriPathResolver
 * with the application context, the other posts a "close_main" AppEvent on the default EventBus
 * and then stops the client service. Any other action, and a null action, is ignored.
 */
package app.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.ui.UiHelpers;
import app.uri.UriPathResolver;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class StopCallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.getAction();
        String action = intent.getAction();
        if (action != null) {
            // The hash is compared first and equals confirms the match; a matching hash with
            // different text returns without testing the second action.
            int hashCode = action.hashCode();
            if (hashCode == -298065861) { // "net.caltario.stop_call".hashCode()
                if (action.equals("net.caltario.stop_call")) {
                    Context applicationContext = ctx.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    UriPathResolver.stopCall(applicationContext);
                    return;
                }
                return;
            }
            if (hashCode == -1109324648 /* "net.caltario.talkinchat_stop".hashCode() */ && action.equals("net.caltario.talkinchat_stop")) {
                EventBus.getDefault().post(new AppEvent("close_main", 0, null, 14, null));
                UiHelpers.stopClientService(ctx);
            }
        }
    }
}
