/*
 * Coroutine body that uploads a profile photo from filePath under the stored username, then builds
 * a profile_update photo message from the upload result. create copies filePath into a fresh
 * instance for each run. invoke builds that instance, runs its body at once and returns Unit.
 */
package app.handlers;

import android.content.Context;

import app.chat.ChatProtocol;

import app.ui.ChatUtils;

import app.util.JsonMessages;

import org.json.JSONObject;

public final class PhotoUploadJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String filePath;

    public PhotoUploadJob(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.filePath = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PhotoUploadJob(this.filePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhotoUploadJob job = (PhotoUploadJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value this body is resumed with is a failure, it is thrown here before any work
        // begins.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = ChatUtils.appContext;
        if (context != null) {
            // The username falls back to "0" when the preference is absent, and the same value is
            // passed twice to uploadFile.
            String stringPref = JsonMessages.getStringPref(context, "default", 0, "username", "0");
            String strUploadFile = ChatProtocol.uploadFile(this.filePath, stringPref, stringPref, "profile", true);
            // Only the literal result "failed" skips the message; any other returned string is
            // used as the photo value.
            if (!strUploadFile.equals("failed")) {
                JSONObject message = JsonMessages.newHandlerMessage("handler", "profile_update");
                JsonMessages.putFields(message, "id", "type", "photo");
                JsonMessages.putValueChecked(message, "value", strUploadFile, "toString(...)");
            }
            return kotlin.Unit.INSTANCE;
        }
        // A null appContext throws UninitializedPropertyAccessException, and no upload is
        // attempted.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }
}
