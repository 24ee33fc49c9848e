package tasks;

import android.os.AsyncTask;

import app.chat.ChatProtocol;

import net.caltario.ws.CPService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads the cropped avatar file (type "profile", through the program's upload,
 * ChatProtocol.uploadFile) and then sets it as the own photo (profile_update "photo" with its
 * URL). The callback hears the start and the URL, or "failed".
 */
public class AvatarUploadTask extends AsyncTask<Void, Void, String> {
    public final String filePath;
    public Callback callback;

    /** What the screen is told of the upload. */
    public interface Callback {
        void onUploadStarted();

        void onUploadFinished(String url);
    }

    public AvatarUploadTask(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void onPreExecute() {
        if (callback != null) callback.onUploadStarted();
    }

    @Override
    public String doInBackground(Void... voids) {
        CPService service = CPService.instance;
        if (service == null || !service.isConnected()) {
            return "failed";
        }
        String url = ChatProtocol.uploadFile(filePath, service.username, service.username, "profile", false);
        if (url.equals("failed") || !service.isConnected()) {
            return "failed";
        }
        try {
            JSONObject object = new JSONObject();
            object.put("handler", "profile_update");
            object.put("id", service.generateRequestId());
            object.put("type", "photo");
            object.put("value", url);
            service.webSocket.sendText(object.toString());
            service.lastActivity = System.currentTimeMillis();
        } catch (JSONException e) {
            return "failed";
        }
        return url;
    }

    @Override
    public void onPostExecute(String url) {
        if (callback != null) callback.onUploadFinished(url);
    }
}
