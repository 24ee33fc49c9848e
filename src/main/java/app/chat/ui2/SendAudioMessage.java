/*
 * Uploads a recorded audio file and, on success, sends a message pointing at it. The body uploads
 * as the stored username to the current chat peer with type audio. It then stores the returned
 * string and the uploaded flag on the message before calling ChatProtocol.sendMessage.
 */
package app.chat.ui2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.chat.ChatProtocol;

import net.caltario.main.Message;
import net.caltario.view.activity.ChatActivity;

import app.ui.ChatUtils;

import app.util.JsonMessages;

public final class SendAudioMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    public final Message message;

    public SendAudioMessage(String filePath, Message message, Continuation completion) {
        super(2, completion);
        this.filePath = filePath;
        this.message = message;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new SendAudioMessage(this.filePath, this.message, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SendAudioMessage sendAudioMessage = (SendAudioMessage) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sendAudioMessage.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = ChatUtils.appContext;
        // Falls back to "0" when no username is stored in the default preferences.
        String username = JsonMessages.getPreference(context, "default", 0, "username", "0");
        // Read when the body runs, so the upload goes to whichever chat is open at that moment.
        String currentUsername = ChatActivity.currentUsername;
        String uploadFile = ChatProtocol.uploadFile(this.filePath, username, currentUsername, "audio", true);
        // Only the exact string "failed" marks a failed upload. In that case nothing is sent and
        // the message is left unchanged.
        if (!uploadFile.equals("failed")) {
            Message message = this.message;
            message.setMessageUrl(uploadFile);
            message.setMediaUploaded(true);
            ChatProtocol.sendMessage(message);
        }
        return Unit.INSTANCE;
    }
}
