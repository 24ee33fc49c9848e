/*
 * Uploads a recorded audio file for the current room and, if the upload succeeds, posts an audio
 * room message through ChatProtocol. invoke creates a copy bound to the given continuation and
 * calls invokeSuspend at once. invokeSuspend reads the username preference, uploads the file under
 * the room name read from the activity's room state, builds the JSON message and sends its text
 * form. Any Throwable, checked ones included, leaves invokeSuspend unchanged through sneakyThrow.
 */
package app.chat.ui2;

import android.content.Context;

import app.ui.ChatUtils;

import app.chat.ChatProtocol;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.util.JsonMessages;

import net.caltario.view.activity.RoomActivity;

import org.json.JSONObject;

public final class AudioUploadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    public final RoomActivity activity;
    /**
     * Length of the clip, sent as a decimal string in the message's length field; for example 12
     * is sent as "12".
     */
    public final int audioLength;

    public AudioUploadTask(String filePath, RoomActivity roomActivity, int length, Continuation continuation) {
        super(2, continuation);
        this.filePath = filePath;
        this.activity = roomActivity;
        this.audioLength = length;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        RoomActivity roomActivity = this.activity;
        int length = this.audioLength;
        return new AudioUploadTask(filePath, roomActivity, length, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        AudioUploadTask task = (AudioUploadTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // appContext is static and must be set before this task runs; if it is unset, the task
            // throws before anything is uploaded.
            Context context = ChatUtils.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            String preference = JsonMessages.getPreference(context, "default", 0, "username", "0");
            String uploadFile = ChatProtocol.uploadFile(filePath, preference, (String) activity.getRoomState().roomName.getValue(), "audio", false);
            // The upload result is compared with the literal "failed"; any other string is used as
            // the message's url. On failure nothing is sent and the task still returns Unit.
            if (!uploadFile.equals("failed")) {
                JSONObject message = JsonMessages.createMessage("handler", "room_message");
                // Each message gets a fresh id from ChatProtocol.randomId, and the room is read
                // again from the room state rather than reused from the upload call.
                message.put("id", ChatProtocol.randomId());
                message.put("type", "audio");
                message.put("room", activity.getRoomState().roomName.getValue());
                message.put("url", uploadFile);
                message.put("length", String.valueOf(audioLength));
                message.put("body", "");
                String payload = message.toString();
                Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                ChatProtocol.sendRaw(payload);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException; sneakyThrow lets it and any other
            // Throwable leave invokeSuspend without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause. The method
     * never returns; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
