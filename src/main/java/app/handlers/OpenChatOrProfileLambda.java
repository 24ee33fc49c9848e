/*
 * Opens another screen for a username from the requests activity: kind 0 starts the chat activity
 * and every other kind the profile activity. Both pass the name as the "username" extra and return
 * Unit.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.caltario.activity.ProfileActivity;
import net.caltario.activity.RequestsActivity;
import net.caltario.view.activity.ChatActivity;

public final class OpenChatOrProfileLambda extends Lambda implements Function1 {
    public final int kind;
    public final RequestsActivity activity;

    public OpenChatOrProfileLambda(RequestsActivity requestsActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = requestsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String username = (String) obj;
                // A null username throws here, before any intent is built.
                Intrinsics.checkNotNullParameter(username, "username");
                Context context = activity;
                Intent intent = new Intent(context, (Class<?>) ChatActivity.class);
                intent.putExtra("username", username);
                // Starting from an activity context needs no new-task flag on the intent.
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                String username2 = (String) obj;
                Intrinsics.checkNotNullParameter(username2, "username");
                Context context2 = activity;
                // Same steps as kind 0; only the target activity class differs.
                Intent intent2 = new Intent(context2, (Class<?>) ProfileActivity.class);
                intent2.putExtra("username", username2);
                context2.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
