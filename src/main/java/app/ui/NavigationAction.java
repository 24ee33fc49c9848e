package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.caltario.activity.CreateRoomActivity;
import net.caltario.activity.RequestsActivity;
import net.caltario.activity.SettingsActivity;
import net.caltario.view.activity.RoomsSearchActivity;

public final class NavigationAction extends I7.l implements H7.a_2 {
    public final int variant;
    public final Context context;

    public NavigationAction(Context context, int variant) {
        super(0);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object b() {
        // Variants 0 and 1 open web pages through ACTION_VIEW. Variants 2 to 4 open app screens,
        // and any other value opens RequestsActivity.
        switch (variant) {
            case 0: {
                Uri uri = Uri.parse("https://service.example/terms.html");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // view intent.
                context.startActivity(intent);
                return u7.z_2.a;
            }
            case 1: {
                Uri uri = Uri.parse("https://service.example/privacy-policy.html");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                context.startActivity(intent);
                return u7.z_2.a;
            }
            case 2: {
                Context ctx = context;
                Intent intent = new Intent(ctx, SettingsActivity.class);
                ctx.startActivity(intent);
                return u7.z_2.a;
            }
            case 3: {
                Context ctx = context;
                Intent intent = new Intent(ctx, CreateRoomActivity.class);
                ctx.startActivity(intent);
                return u7.z_2.a;
            }
            case 4: {
                Context ctx = context;
                Intent intent = new Intent(ctx, RoomsSearchActivity.class);
                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the search screen opens without a
                // transition.
                intent.addFlags(65536);
                ctx.startActivity(intent);
                return u7.z_2.a;
            }
            default: {
                Context ctx = context;
                Intent intent = new Intent(ctx, RequestsActivity.class);
                ctx.startActivity(intent);
                return u7.z_2.a;
            }
        }
    }
}
