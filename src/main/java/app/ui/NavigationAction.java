/*
 * Click action that starts one activity chosen by variant when invoked. Variants 0 and 1 open
 * fixed web pages through a VIEW intent. Variants 2 to 4 open the settings, room creation and room
 * search screens. Any other value opens the requests screen. The captured Context starts every
 * intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.caltario.activity.CreateRoomActivity;
import net.caltario.activity.RequestsActivity;
import net.caltario.activity.SettingsActivity;
import net.caltario.view.activity.RoomsSearchActivity;

public final class NavigationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Context context;

    public NavigationAction(Context context, int variant) {
        super(0);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The page address is a constant. startActivity throws ActivityNotFoundException
                // if no installed app handles the VIEW intent.
                Uri uri = Uri.parse("https://service.example/terms.html");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Uri uri = Uri.parse("https://service.example/privacy-policy.html");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Context ctx = context;
                // Explicit intents name the target activity class, so no action resolution is
                // involved for variants 2 and up.
                Intent intent = new Intent(ctx, SettingsActivity.class);
                ctx.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Context ctx = context;
                Intent intent = new Intent(ctx, CreateRoomActivity.class);
                ctx.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Context ctx = context;
                Intent intent = new Intent(ctx, RoomsSearchActivity.class);
                // Only the room search launch adds this flag to its intent.
                intent.addFlags(65536);
                ctx.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            // Every variant below 0 or above 4 lands here, so an unexpected value opens the
            // requests screen rather than failing.
            default: {
                Context ctx = context;
                Intent intent = new Intent(ctx, RequestsActivity.class);
                ctx.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
