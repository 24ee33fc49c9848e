package events;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The account's sessions, from the server's profile_update get_sessions answer: one JSON object
 * per session (its device name, whether it is active, when it was last seen).
 */
public class SessionsEvent {
    public String requestId;
    public List<JSONObject> sessions = new ArrayList<>();
}
