package uiactions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.chat.ChatProtocol;
import app.chat.ImageEvent;

import app.util.JsonMessages;

import net.caltario.main.Message;
import net.caltario.view.activity.PublicChatActivity;

/**
 * Coroutine body of PublicChatActivity's picture: uploads the image the confirm screen handed on
 * for the open chat's peer and, only when the upload succeeds, sends its message with the uploaded
 * URL.
 */
public final class SendImageMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PublicChatActivity activity;
    public final ImageEvent event;
    public final Message message;

    public SendImageMessageJob(PublicChatActivity activity, ImageEvent event, Message message, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.event = event;
        this.message = message;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendImageMessageJob(this.activity, this.event, this.message, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SendImageMessageJob job = (SendImageMessageJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Falls back to "0" when no username is stored.
        String username = JsonMessages.getPreference(this.activity.getApplicationContext(), "default", 0, "username", "0");
        String uploadFile = ChatProtocol.uploadFile(this.event.localUrl, username, PublicChatActivity.currentUsername, "image", true);
        // On "failed" the message is neither changed nor sent.
        if (!uploadFile.equals("failed")) {
            Message message = this.message;
            message.setMessageUrl(uploadFile);
            message.setMediaUploaded(true);
            ChatProtocol.sendMessage(message);
        }
        return Unit.INSTANCE;
    }
}
