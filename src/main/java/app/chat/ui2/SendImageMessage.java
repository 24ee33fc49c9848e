/*
 * Uploads the image at the event's local path and, unless the upload reports failure, sends the
 * message with the returned URL and the uploaded flag set. It follows the same steps as
 * SendAudioMessage, with type image and the file taken from ImageEvent.localUrl.
 */
package app.chat.ui2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.chat.ChatProtocol;
import app.chat.ImageEvent;

import net.caltario.main.Message;
import net.caltario.view.activity.ChatActivity;

import app.ui.ChatUtils;

import app.util.JsonMessages;

public final class SendImageMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEvent chat;
    public final Message message;

    public SendImageMessage(ImageEvent imageEvent, Message message, Continuation continuation) {
        super(2, continuation);
        this.chat = imageEvent;
        this.message = message;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendImageMessage(this.chat, this.message, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SendImageMessage sendImageMessage = (SendImageMessage) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sendImageMessage.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = ChatUtils.appContext;
        String username = JsonMessages.getPreference(context, "default", 0, "username", "0");
        // The peer and the stored username are read when the body runs, and a missing stored
        // username becomes "0".
        String uploadFile = ChatProtocol.uploadFile(this.chat.localUrl, username, ChatActivity.currentUsername, "image", true);
        // On "failed", the message is neither changed nor sent, and nothing here retries.
        if (!uploadFile.equals("failed")) {
            Message message = this.message;
            message.setMessageUrl(uploadFile);
            // The URL and uploaded flag are set before sending, so the outgoing message carries
            // them.
            message.setMediaUploaded(true);
            ChatProtocol.sendMessage(message);
        }
        return Unit.INSTANCE;
    }
}
