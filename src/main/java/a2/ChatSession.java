package a2;

/**
 * A pending friend request that CPService keeps in chatSessions, keyed by the sender's username.
 * An empty one is posted when the set of requests changes.
 */
public class ChatSession {
    public String username;
    public String avatarUrl;

    public ChatSession() {
    }

    public ChatSession(String username, String avatarUrl) {
        this.username = username;
        this.avatarUrl = avatarUrl;
    }
}
