package app.ui;

/**
 * The list the main screen's top bar works on, kept in ChatListViewModel.sortOrder: one per tab,
 * and DEFAULT before a tab is chosen. sortKey is the value stored.
 */
public enum AvatarResultTask {
    DEFAULT("default"),
    ROOMS("rooms"),
    CHATS("chats"),
    FRIENDS("friends");

    public final String sortKey;

    AvatarResultTask(String sortKey) {
        this.sortKey = sortKey;
    }
}
