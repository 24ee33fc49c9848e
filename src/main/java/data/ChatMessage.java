package data;

/**
 * A private chat message of the older version as the push service hands it on: sender, id,
 * type (0 text, 1 image, 2 audio), body or media URL and audio duration, time, whether it is
 * the own (mine 1) and seen (1), whether the media is downloaded, and that it came by push.
 */
public class ChatMessage {
    public boolean fromPush;
    public String username;
    public String uid;
    public String body;
    public int type;
    public String mediaUrl;
    public int mediaDownloaded;
    public int duration;
    public long timestamp;
    public int mine;
    public int seen;
}
