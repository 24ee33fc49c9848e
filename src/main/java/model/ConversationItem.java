package model;

/**
 * One room log entry: whose role changed (recipientName), who changed it (senderName), the role
 * before and after, and when (epoch milliseconds as text).
 */
public final class ConversationItem {
    public final String recipientName;
    public final String senderName;
    public final String fromStatus;
    public final String toStatus;
    public final String timestamp;

    public ConversationItem(String recipientName, String senderName, String fromStatus, String toStatus, String timestamp) {
        this.recipientName = recipientName;
        this.senderName = senderName;
        this.fromStatus = fromStatus;
        this.toStatus = toStatus;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "ConversationItem(recipientName=" + this.recipientName + ", senderName=" + this.senderName + ", fromStatus=" + this.fromStatus + ", toStatus=" + this.toStatus + ", timestamp=" + this.timestamp + ")";
    }
}
