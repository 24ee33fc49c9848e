package app.chat.items;

/**
 * One gift of the gift shop: its id (sent with send_gift), name, image URL and price in coins.
 */
public final class ChatMessageItem {
    public final String id;
    public final String name;
    public final String imageUrl;
    public final String price;

    public ChatMessageItem(String id, String name, String imageUrl, String price) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.price = price;
    }

    @Override
    public final String toString() {
        return "ChatMessageItem(id=" + this.id + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", price=" + this.price + ")";
    }
}
