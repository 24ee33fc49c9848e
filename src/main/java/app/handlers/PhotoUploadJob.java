package app.handlers;

import android.content.Context;

import app.chat.ChatProtocol;

import app.ui.ChatUtils;

import app.util.JsonMessages;

import org.json.JSONObject;

/**
 * Uploads the profile photo at filePath, then builds a photo profile_update with the value the
 * upload returns.
 */
public final class PhotoUploadJob extends A7.j_2 implements H7.e_2 {
    public final String filePath;

    public PhotoUploadJob(String str, y7.d_2 continuation) {
        super(2, continuation);
        this.filePath = str;
    }

    @Override
    public final y7.d_2 f(Object obj, y7.d_2 continuation) {
        return new PhotoUploadJob(this.filePath, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        PhotoUploadJob job = (PhotoUploadJob) f((S7.y_2) obj, (y7.d_2) obj2);
        u7.z_2 unit = u7.z_2.a;
        job.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        u7.a_2.e(obj);
        Context context = ChatUtils.appContext;
        if (context != null) {
            // The stored username, which reads "0" when absent, is passed twice to uploadFile.
            String stringPref = JsonMessages.getStringPref(context, "default", 0, "username", "0");
            ChatProtocol chatProtocolInstance = ChatProtocol.INSTANCE;
            String strUploadFile = ChatProtocol.uploadFile(this.filePath, stringPref, stringPref, "profile", true);
            // "failed" is the upload's failure result; in that case no update is built and the job
            // still completes normally.
            if (!strUploadFile.equals("failed")) {
                JSONObject message = JsonMessages.newHandlerMessage("handler", "profile_update");
                JsonMessages.putFields(message, "id", "type", "photo");
                JsonMessages.putValueChecked(message, "value", strUploadFile, "toString(...)");
            }
            return u7.z_2.a;
        }
        // A null appContext throws here, before any upload.
        I7.k_2.l("appContext");
        throw null;
    }
}
