/*
 * Coroutine body that sends an image to the current room. It uploads the file at the event's
 * localUrl under the stored username and the room name, then posts a room_message JSON with a
 * random id, type image, the room name and the returned URL. It sends this through
 * ChatProtocol.sendRaw. If the upload returns "failed", nothing is sent and no error is raised.
 */
package app.chat.ui2;

import android.content.Context;

import app.chat.ChatProtocol;
import app.chat.ImageEvent;

import app.ui.ChatUtils;

import kotlin.coroutines.Continuation;

import net.caltario.view.activity.RoomActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the image event whose localUrl is uploaded, despite its field name.
     */
    public final ImageEvent roomState;
    public final RoomActivity activity;

    public SendImageCoroutine(ImageEvent roomState, RoomActivity activity, Continuation continuation) {
        super(2, continuation);
        this.roomState = roomState;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            Context appContext = ChatUtils.appContext;
            String username = i1.b_2.x(appContext, "default", 0, "username", "0");
            String localUrl = roomState.localUrl;
            boolean isRoomActive = RoomActivity.isRoomActive;
            RoomActivity roomActivity = activity;
            // The upload finishes before this method returns, so its result decides right away
            // whether a message goes out.
            String uploadFile = ChatProtocol.uploadFile(localUrl, username, (String) roomActivity.getRoomState().roomName.getValue(), "image", false);
            // Only the exact string "failed" stops the send; any other result is used as the
            // message's url.
            if (!uploadFile.equals("failed")) {
                JSONObject newMessage = i1.b_2.C("handler", "room_message");
                // A new random id is made for each send, so the same image sent twice becomes two
                // distinct messages.
                newMessage.put("id", ChatProtocol.randomId());
                newMessage.put("type", "image");
                newMessage.put("room", roomActivity.getRoomState().roomName.getValue());
                newMessage.put("url", uploadFile);
                String jsonObject = i1.b_2.z(newMessage, "length", "", "body", "");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonObject, "toString(...)");
                ChatProtocol.sendRaw(jsonObject);
            }
            return kotlin.Unit.INSTANCE;
        } catch (JSONException e) {
            // JSONException is rethrown unchecked so that invokeSuspend need not declare it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the event and the activity; the first argument plays no part.
        return new SendImageCoroutine(this.roomState, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast and then ignored by create; the body runs at once with unit as its
        // input.
        return ((SendImageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original exception leaves the method unchanged.
        throw (T) thrown;
    }
}
