package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.caltario.R;

/**
 * The main screen's tabs in pager order (the ordinal is the page index): id is the key kept in
 * ChatListViewModel.selectedTab, titleRes the tab's title.
 */
public enum HomeTab {
    ROOMS("rooms", R.string.rooms),
    CHATS("chats", R.string.chats),
    FRIENDS("friends", R.string.contacts);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String id;
    public final int titleRes;

    HomeTab(String id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }
}
