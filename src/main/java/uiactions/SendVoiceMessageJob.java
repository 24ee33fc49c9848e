/*
 * Hand-written form of a Kotlin suspend lambda: invoke builds a fresh job through create and runs
 * invokeSuspend once with Unit. invokeSuspend reads the signed-in username from the "default"
 * preferences ("0" when missing) and uploads the file as "audio" for the peer in
 * PublicChatActivity.currentUsername. Any result other than "failed" is taken as the URL, and the
 * Message passed in is completed in place before it is sent.
 */
package uiactions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.chat.ChatProtocol;

import app.util.JsonMessages;

import net.caltario.main.Message;
import net.caltario.view.activity.PublicChatActivity;

/**
 * Coroutine body of PublicChatActivity's voice note: uploads the recording at filePath for the
 * open chat's peer and, only when the upload succeeds, sends its message with the uploaded URL.
 */
public final class SendVoiceMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PublicChatActivity activity;
    public final String filePath;
    public final Message message;

    public SendVoiceMessageJob(PublicChatActivity activity, String filePath, Message message, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.filePath = filePath;
        this.message = message;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance that carries the same activity, path and message but the
        // new continuation.
        return new SendVoiceMessageJob(this.activity, this.filePath, this.message, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SendVoiceMessageJob job = (SendVoiceMessageJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed result handed in is rethrown here, so the upload is never tried.
        ResultKt.throwOnFailure(obj);
        String username = JsonMessages.getPreference(this.activity.getApplicationContext(), "default", 0, "username", "0");
        String uploadFile = ChatProtocol.uploadFile(this.filePath, username, PublicChatActivity.currentUsername, "audio", true);
        // On "failed" nothing is sent.
        if (!uploadFile.equals("failed")) {
            Message message = this.message;
            // Both fields are set before sendMessage, so the sent message carries the URL and the
            // uploaded flag.
            message.setMessageUrl(uploadFile);
            message.setMediaUploaded(true);
            ChatProtocol.sendMessage(message);
        }
        return Unit.INSTANCE;
    }
}
