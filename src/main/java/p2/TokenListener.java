/*
 * Firebase calls onComplete with the token task, and the listener builds one profile_update JSON
 * request of type fcm_token and writes it straight to the service's web socket.
 */
package p2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import net.caltario.ws.CPService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the push registration token to the server once Firebase has one; without a token
 * (the task failed) nothing is sent.
 */
public class TokenListener implements OnCompleteListener<String> {
    public final CPService service;

    public TokenListener(CPService service) {
        this.service = service;
    }

    @Override
    public void onComplete(Task<String> task) {
        // isSuccessful is checked first so getResult is only read from a successful task; a null
        // token or a closed connection also ends here, and the token is dropped.
        if (!task.isSuccessful() || task.getResult() == null || !service.isConnected()) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("handler", "profile_update");
            object.put("id", service.generateRequestId());
            object.put("type", "fcm_token");
            object.put("value", task.getResult());
            service.webSocket.sendText(object.toString());
            service.lastActivity = System.currentTimeMillis();
        } catch (JSONException ignored) {
        }
    }
}
