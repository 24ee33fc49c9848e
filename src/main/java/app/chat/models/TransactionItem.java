package app.chat.models;

/**
 * One coin transaction: its id, type ("1" purchase, "2" transfer in, "3" transfer out, "4" room
 * boost, ...), the amount, the other party or item, the balance before and after, and the time
 * (epoch milliseconds as text).
 */
public final class TransactionItem {
    public final String itemId;
    public final String type;
    public final String amount;
    public final String counterparty;
    public final String oldBalance;
    public final String newBalance;
    public final String timestamp;

    public TransactionItem(String itemId, String type, String amount, String counterparty, String oldBalance, String newBalance, String timestamp) {
        this.itemId = itemId;
        this.type = type;
        this.amount = amount;
        this.counterparty = counterparty;
        this.oldBalance = oldBalance;
        this.newBalance = newBalance;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "TransactionItem(itemId=" + this.itemId + ", type=" + this.type + ", amount=" + this.amount + ", counterparty=" + this.counterparty + ", oldBalance=" + this.oldBalance + ", newBalance=" + this.newBalance + ", timestamp=" + this.timestamp + ")";
    }
}
