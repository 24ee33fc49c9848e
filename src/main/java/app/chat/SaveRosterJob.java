/*
 * Coroutine body that stores a roster. It optionally deletes every stored User, then saves one
 * User per JSON entry while recording each username's photo URL in ChatProtocol.displayNames.
 * After that it posts UsersLoadedEvent, writes roster_version to shared preferences, and finally
 * clears ChatProtocol.captchaKey and calls buildCaptchaParams. invokeSuspend has no suspension
 * points, so the whole sequence runs within one call.
 */
package app.chat;

import android.content.Context;

import io.objectbox.Cursor;

import app.util.JsonMessages;
import kotlin.ResultKt;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import io.objectbox.Box;
import app.ui.AppHelpers;
import app.ui.ChatUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import net.caltario.main.User;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SaveRosterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean clearExisting;
    public final JSONArray users;
    public final String rosterVersion;

    public SaveRosterJob(final boolean clearExisting, final JSONArray users, final String rosterVersion, final Continuation continuation) {
        super(2, continuation);
        this.clearExisting = clearExisting;
        this.users = users;
        this.rosterVersion = rosterVersion;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SaveRosterJob(this.clearExisting, this.users, this.rosterVersion, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // create copies the three captured fields onto a new instance with the given continuation,
        // so each invoke runs on its own object.
        return ((SaveRosterJob)create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            // Rethrows if the resumed value is a failure result, before any data is touched.
            ResultKt.throwOnFailure(o);
            if (this.clearExisting) {
                final Box box = AppHelpers.boxStore.c(User.class);
                final Cursor cursor = box.c();
                // deleteAll runs inside try, so box.h(cursor) in the finally block runs even when
                // deleteAll or box.a throws.
                try {
                    cursor.deleteAll();
                    box.a(cursor);
                }
                finally {
                    box.h(cursor);
                }
            }
            final JSONArray users = this.users;
            // Each entry needs the string keys username, photo_url, user_id, status and mode; a
            // missing key throws JSONException, and a non-numeric user_id throws
            // NumberFormatException. Users are stored one at a time, so a failure at entry 3
            // leaves entries 0 to 2 stored and skips the event, the version write and the captcha
            // reset.
            for (int i = 0, length = users.length(); i < length; ++i) {
                final JSONObject json = users.getJSONObject(i);
                final String username = json.getString("username");
                final String photo_url = json.getString("photo_url");
                final String user_id = json.getString("user_id");
                // isOnline is true only when mode is exactly "online"; for example, "Online" gives
                // false.
                final User user = new User(Long.parseLong(user_id), username, json.getString("status"), photo_url, Intrinsics.areEqual(json.getString("mode"), "online"));
                ChatProtocol.displayNames.put(username, photo_url);
                AppHelpers.boxStore.c(User.class).put(user);
            }
            EventBus.getDefault().post(new UsersLoadedEvent());
            final String rosterVersion = this.rosterVersion;
            final Context appContext = ChatUtils.appContext;
            // The returned string names the preferences file that receives roster_version. Mode 0
            // is Context.MODE_PRIVATE, and apply() writes asynchronously.
            final String prefsName = JsonMessages.readPreference(appContext, "default", 0, "user_id", "0");
            final Context appContext2 = ChatUtils.appContext;
            appContext2.getSharedPreferences(prefsName, 0).edit().putString("roster_version", rosterVersion).apply();
            final ChatProtocol instance = ChatProtocol.INSTANCE;
            ChatProtocol.captchaKey = "";
            ChatProtocol.buildCaptchaParams();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original Throwable is thrown
        // unchanged; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
