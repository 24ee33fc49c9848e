/*
 * Follows the SuspendLambda pattern: invoke builds a fresh copy through create and runs
 * invokeSuspend on it at once. invokeSuspend does all its work in one pass without suspending. A
 * failed upload sends nothing and reports nothing to the screen.
 */
package activitylambdas;

import app.chat.ChatProtocol;
import app.ui.ChatUtils;
import app.util.JsonMessages;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.caltario.view.activity.PublicSettingsActivity;

import org.json.JSONObject;

/**
 * Coroutine body that uploads the cropped public avatar at filePath (type profile) and, only when
 * the upload succeeds, sends its URL as a public_profile_update of type avatar_url.
 */
public final class AvatarUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PublicSettingsActivity activity;
    public final String filePath;

    public AvatarUploadTask(PublicSettingsActivity activity, String filePath, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarUploadTask(this.activity, this.filePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create gives each call its own task, so one instance can be launched more than once.
        AvatarUploadTask task = (AvatarUploadTask) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result, before any upload starts.
        ResultKt.throwOnFailure(obj);
        // Falls back to "0" when no username is stored; the same name is passed as both the second
        // and third argument of uploadFile.
        String username = JsonMessages.getPreference(ChatUtils.appContext, "default", 0, "username", "0");
        String url = ChatProtocol.uploadFile(this.filePath, username, username, "profile", false);
        // uploadFile reports failure with the string "failed"; any other returned value is taken
        // as the avatar URL and sent.
        if (!url.equals("failed")) {
            JSONObject request = JsonMessages.objectOf("handler", "public_profile_update");
            JsonMessages.putIdAndType(request, "id", "type", "avatar_url");
            JsonMessages.putAndSend(request, "value", url, "toString(...)");
        }
        return Unit.INSTANCE;
    }
}
