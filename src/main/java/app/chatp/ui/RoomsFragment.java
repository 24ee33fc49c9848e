/*
 * Builds the room-browsing screen. onCreateView binds the chips, the pager and the active-rooms
 * badge, gives each chip listeners carrying its index, and fills the pager with a kind 0
 * RoomsPagerAdapter. It also attaches a type 0 PagerCallback, so a swipe checks the matching chip.
 * The badge shows the size of ChatProtocol.rooms; onViewCreated sets it once and each
 * active_rooms_update event on EventBus sets it again. A user-count change, delivered on a
 * background thread, re-posts that event while page 2 is current.
 */
package app.chatp.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.chat.AppEvent;
import app.chat.ChatProtocol;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import net.caltario.R;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds four room-list chips over a four-page pager. Chip, listener index and page index all share
 * one order: 0 public, 1 trending, 2 active, 3 favorite. The fields stay null until onCreateView() runs.
 */
public final class RoomsFragment extends androidx.fragment.app.Fragment {
    public Chip activeChip;
    /**
     * Badge next to the active chip: shown with the room count while ChatProtocol.rooms is
     * non-empty, hidden otherwise.
     */
    public TextView activeBadge;
    public Chip favoriteChip;
    public Chip publicChip;
    public Chip trendingChip;
    /**
     * Pager whose current item updateCount reads from the EventBus async thread.
     */
    public ViewPager2 roomsPager;

    /**
     * Runs on the main thread because it touches views, even when updateCount posts from a
     * background thread; events with any other action are ignored. Example: with three entries in
     * ChatProtocol.rooms, the badge gets visibility 0 (View.VISIBLE) and text 3. With none, it
     * gets 8 (View.GONE), so it takes no layout space.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent appEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appEvent, "event");
        if (kotlin.jvm.internal.Intrinsics.areEqual(appEvent.action, "active_rooms_update")) {
            int size = ChatProtocol.rooms.size();
            if (size > 0) {
                TextView badge = this.activeBadge;
                if (badge != null) {
                    badge.setVisibility(0);
                    TextView countBadge = this.activeBadge;
                    if (countBadge != null) {
                        countBadge.setText(String.valueOf(size));
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeBadge");
                        throw null;
                    }
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeBadge");
                throw null;
            }
            TextView hiddenBadge = this.activeBadge;
            if (hiddenBadge != null) {
                hiddenBadge.setVisibility(8);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeBadge");
                throw null;
            }
        }
    }

    /**
     * ASYNC delivery runs this on a thread that is neither the posting thread nor the main thread.
     * So it only reads the pager position and posts an event, leaving the view change to appEvent
     * on the main thread. Only the update_users_count action is handled.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.ASYNC)
    public final void updateCount(AppEvent appEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appEvent, "appEvent");
        if (kotlin.jvm.internal.Intrinsics.areEqual(appEvent.action, "update_users_count")) {
            ViewPager2 viewPager2 = this.roomsPager;
            if (viewPager2 != null) {
                // the active rooms page refreshes its badge when the user counts change
                if (viewPager2.getCurrentItem() == 2) {
                    // The event goes back through EventBus, so this fragment's appEvent receives
                    // it on the main thread, as does any other registered AppEvent subscriber.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("active_rooms_update", 0, null, 14, null));
                    return;
                }
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsFragmentPager");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching, because the fragment framework adds the returned view to
        // viewGroup itself.
        View fragment = layoutInflater.inflate(R.layout.chat_rooms, viewGroup, false);
        View publicView = fragment.findViewById(R.id.chip_public);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(publicView, "findViewById(...)");
        // Each cast throws ClassCastException if the chat_rooms layout gives the id another view
        // type; the preceding check throws if the id is missing from the layout.
        this.publicChip = (Chip) publicView;
        View trendingView = fragment.findViewById(R.id.chip_trending);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trendingView, "findViewById(...)");
        this.trendingChip = (Chip) trendingView;
        View activeView = fragment.findViewById(R.id.chip_active);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activeView, "findViewById(...)");
        this.activeChip = (Chip) activeView;
        View favoriteView = fragment.findViewById(R.id.chip_favorite);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(favoriteView, "findViewById(...)");
        this.favoriteChip = (Chip) favoriteView;
        View pagerView = fragment.findViewById(R.id.rooms_pager);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pagerView, "findViewById(...)");
        this.roomsPager = (ViewPager2) pagerView;
        View badgeView = fragment.findViewById(R.id.chat_active_rooms);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(badgeView, "findViewById(...)");
        this.activeBadge = (TextView) badgeView;
        // The fields were just assigned from non-null views, so no null branch below is reached on
        // this path. The checked-change and click listeners carry the chip's index 0 to 3, which
        // must match the adapter's page order.
        Chip checkPublic = this.publicChip;
        if (checkPublic != null) {
            checkPublic.setOnCheckedChangeListener(new ChipCheckedListener(this, 0));
            Chip checkTrending = this.trendingChip;
            if (checkTrending != null) {
                checkTrending.setOnCheckedChangeListener(new ChipCheckedListener(this, 1));
                Chip checkActive = this.activeChip;
                if (checkActive != null) {
                    checkActive.setOnCheckedChangeListener(new ChipCheckedListener(this, 2));
                    Chip checkFavorite = this.favoriteChip;
                    if (checkFavorite != null) {
                        checkFavorite.setOnCheckedChangeListener(new ChipCheckedListener(this, 3));
                        Chip clickPublic = this.publicChip;
                        if (clickPublic != null) {
                            clickPublic.setOnClickListener(new ChipClickListener(this, 0));
                            Chip clickTrending = this.trendingChip;
                            if (clickTrending != null) {
                                clickTrending.setOnClickListener(new ChipClickListener(this, 1));
                                Chip clickActive = this.activeChip;
                                if (clickActive != null) {
                                    clickActive.setOnClickListener(new ChipClickListener(this, 2));
                                    Chip clickFavorite = this.favoriteChip;
                                    if (clickFavorite != null) {
                                        clickFavorite.setOnClickListener(new ChipClickListener(this, 3));
                                        // Kind 0 yields the four room pages. Passing the child
                                        // fragment manager and this fragment's lifecycle ties
                                        // those page fragments to this fragment, not to the
                                        // activity.
                                        RoomsPagerAdapter roomsPagerAdapter = new RoomsPagerAdapter(getChildFragmentManager(), getLifecycle(), 0);
                                        ViewPager2 pagerForAdapter = this.roomsPager;
                                        if (pagerForAdapter != null) {
                                            pagerForAdapter.setAdapter(roomsPagerAdapter);
                                            // This is the reverse link of the chip listeners: a
                                            // swipe to page n checks chip n.
                                            PagerCallback pagerCallback = new PagerCallback(0, this);
                                            ViewPager2 pagerForCallback = this.roomsPager;
                                            if (pagerForCallback != null) {
                                                pagerForCallback.registerOnPageChangeCallback(pagerCallback);
                                                ViewPager2 pagerForLimit = this.roomsPager;
                                                if (pagerForLimit != null) {
                                                    // Keeps up to three pages on each side of the
                                                    // current one alive; with four pages, that is every
                                                    // page, so switching pages does not recreate a list.
                                                    pagerForLimit.setOffscreenPageLimit(3);
                                                    ViewPager2 pagerForItem = this.roomsPager;
                                                    if (pagerForItem != null) {
                                                        // false moves to page 0 without the smooth-scroll
                                                        // animation.
                                                        pagerForItem.setCurrentItem(0, false);
                                                        // EventBus throws if the same object registers
                                                        // twice, and onCreateView can run again for one
                                                        // fragment instance while unregister happens only in
                                                        // onDestroy, hence the check.
                                                        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                                                            org.greenrobot.eventbus.EventBus.getDefault().register(this);
                                                        }
                                                        return fragment;
                                                    }
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsFragmentPager");
                                                    throw null;
                                                }
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsFragmentPager");
                                                throw null;
                                            }
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsFragmentPager");
                                            throw null;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomsFragmentPager");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("favoriteChip");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeChip");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trendingChip");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("publicChip");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("favoriteChip");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeChip");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trendingChip");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("publicChip");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView, so the subscriber methods stop
        // receiving AppEvent once the fragment is destroyed.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets the badge's first state with the same rule as appEvent, so the count is correct before
     * any update event arrives. It relies on onCreateView having assigned activeBadge and throws
     * UninitializedPropertyAccessException otherwise.
     */
    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        int size = ChatProtocol.rooms.size();
        if (size > 0) {
            TextView badge = this.activeBadge;
            if (badge != null) {
                badge.setVisibility(0);
                TextView countBadge = this.activeBadge;
                if (countBadge != null) {
                    countBadge.setText(String.valueOf(size));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeBadge");
                    throw null;
                }
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeBadge");
            throw null;
        }
        TextView hiddenBadge = this.activeBadge;
        if (hiddenBadge != null) {
            hiddenBadge.setVisibility(8);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeBadge");
            throw null;
        }
    }
}
