package net.caltario.ws;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A room message as CPService keeps it: sender, type ("text", "image", "audio", ...), body, media
 * url and length, time.
 */
public class MessageEntry {
    public String room;
    public String from;
    public String type;
    public String body;
    public String url;
    public String length;
    public long time;

    /**
     * Reads a room_message frame; a frame that is not JSON gives an entry with the text as body.
     */
    public static MessageEntry parse(String message) {
        MessageEntry entry = new MessageEntry();
        try {
            JSONObject json = new JSONObject(message);
            entry.room = json.optString("room");
            entry.from = json.optString("from");
            entry.type = json.optString("type", "text");
            entry.body = json.optString("body");
            entry.url = json.optString("url");
            entry.length = json.optString("length");
            entry.time = json.optLong("time", System.currentTimeMillis());
        } catch (JSONException e) {
            entry.type = "text";
            entry.body = message;
            entry.time = System.currentTimeMillis();
        }
        return entry;
    }
}
