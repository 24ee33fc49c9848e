/*
 * Turns ViewPager2 page events into one of three reactions, chosen by type when the callback is
 * built. With type 0, a selected page checks the matching room chip of a RoomsFragment. With type
 * 2, every event is relayed in list order to the callbacks held in an ArrayList. With any other
 * type, a selected page writes tab, query and sort order into the MainActivity view model. Scroll
 * and scroll-state events matter only to type 2, and target is cast on each dispatch rather than
 * at construction.
 */
package app.chatp.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import app.player.ChatListViewModel;

import app.ui.AvatarResultTask;

import net.caltario.R;
import net.caltario.view.activity.MainActivity;

/**
 * Page change callback. Type 0 syncs the room chips, type 2 forwards to a list of callbacks, any
 * other type switches the main tabs.
 */
public final class PagerCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * type decides both the reaction and what target must hold: type 0 needs a RoomsFragment, type
     * 2 an ArrayList of ViewPager2.OnPageChangeCallback, any other type a MainActivity. A mismatched pair
     * fails with ClassCastException on the first dispatch.
     */
    public final int type;
    /**
     * Fixed for the callback's lifetime, though the contents of a type 2 list can still change
     * between dispatches.
     */
    public final Object target;

    /**
     * Nothing checks that type and target match here; a bad pair fails only when a dispatch casts
     * target, and scroll events cast only for type 2.
     */
    public PagerCallback(int i, Object obj) {
        super();
        this.type = i;
        this.target = obj;
    }

    /**
     * Builds a type 2 relay over an empty list sized for three callbacks; until callbacks are
     * added, every event is dropped.
     */
    public PagerCallback() {
        super();
        this.type = 2;
        this.target = new ArrayList<ViewPager2.OnPageChangeCallback>(3);
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        // Only type 2 relays scroll offsets, passing the three arguments unchanged to each
        // callback in list order.
        switch (type) {
            case 2:
                try {
                    // The ArrayList iterator fails fast, so a callback that adds to or removes
                    // from this list during the loop causes ConcurrentModificationException on the
                    // next step; it is rethrown as IllegalStateException with the original as
                    // cause.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        Object obj = this.target;
        switch (type) {
            case 0:
                // Page index maps straight to chip index, and an index of 4 or more leaves every
                // chip untouched. setChecked(true) notifies a chip's checked-change listener only
                // when the state actually changes.
                final RoomsFragment roomsFragment = (RoomsFragment) obj;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 3) {
                                Chip chip = roomsFragment.favoriteChip;
                                if (chip != null) {
                                    chip.setChecked(true);
                                } else {
                                    // throwUninitializedPropertyAccessException always throws, so
                                    // the throw null after it never runs; the chip is null only
                                    // before the fragment's onCreateView has assigned it.
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("favoriteChip");
                                    throw null;
                                }
                            }
                        } else {
                            Chip chip = roomsFragment.activeChip;
                            if (chip != null) {
                                chip.setChecked(true);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeChip");
                                throw null;
                            }
                        }
                    } else {
                        Chip chip = roomsFragment.trendingChip;
                        if (chip != null) {
                            chip.setChecked(true);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trendingChip");
                            throw null;
                        }
                    }
                } else {
                    Chip chip = roomsFragment.publicChip;
                    if (chip != null) {
                        chip.setChecked(true);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("publicChip");
                        throw null;
                    }
                }
                break;
            case 2:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                // Pages 0, 1 and 2 map to the rooms, chats and friends tabs, and each branch makes
                // the same three writes in the same order: tab name, localized drawer label as
                // query, then the sortKey of the matching AvatarResultTask. Index 3 or more writes
                // nothing, but the cast above still runs.
                MainActivity mainActivity = (MainActivity) obj;
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            boolean isActive = MainActivity.isActive;
                            mainActivity.getViewModel().selectedTab.setValue("friends");
                            ChatListViewModel viewModel = mainActivity.getViewModel();
                            final String string = mainActivity.getString(R.string.drawer_friends);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            viewModel.query.setValue(string);
                            ChatListViewModel sortViewModel = mainActivity.getViewModel();
                            AvatarResultTask avatarResultTask = AvatarResultTask.FRIENDS;
                            sortViewModel.sortOrder.setValue(avatarResultTask.sortKey);
                        }
                    } else {
                        boolean isActive = MainActivity.isActive;
                        // Example: onPageSelected(1) on a type 1 callback sets selectedTab to
                        // chats, query to the drawer_chats string and sortOrder to
                        // AvatarResultTask.CHATS.sortKey.
                        mainActivity.getViewModel().selectedTab.setValue("chats");
                        ChatListViewModel viewModel = mainActivity.getViewModel();
                        final String string = mainActivity.getString(R.string.drawer_chats);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        viewModel.query.setValue(string);
                        ChatListViewModel sortViewModel = mainActivity.getViewModel();
                        AvatarResultTask avatarResultTask = AvatarResultTask.CHATS;
                        sortViewModel.sortOrder.setValue(avatarResultTask.sortKey);
                    }
                } else {
                    boolean isActive = MainActivity.isActive;
                    mainActivity.getViewModel().selectedTab.setValue("rooms");
                    ChatListViewModel viewModel = mainActivity.getViewModel();
                    final String string = mainActivity.getString(R.string.drawer_rooms);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    viewModel.query.setValue(string);
                    ChatListViewModel sortViewModel = mainActivity.getViewModel();
                    AvatarResultTask avatarResultTask = AvatarResultTask.ROOMS;
                    sortViewModel.sortOrder.setValue(avatarResultTask.sortKey);
                }
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // Only type 2 reacts here; every other type ignores the call.
        switch (type) {
            case 2:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }
}
