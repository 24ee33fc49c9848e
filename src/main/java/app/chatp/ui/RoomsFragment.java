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
 * one order: 0 public, 1 trending, 2 active, 3 favorite. The fields stay null until v() runs.
 */
public final class RoomsFragment extends X1.v_2 {
    public Chip activeChip;
    public TextView activeBadge;
    public Chip favoriteChip;
    public Chip publicChip;
    public Chip trendingChip;
    public ViewPager2 roomsPager;

    /**
     * ThreadMode.MAIN because this touches views. The badge shows ChatProtocol.rooms.size() when
     * it is positive (5 rooms show "5") and is set to GONE at zero. E() repeats this on view
     * creation, so keep the two in step.
     */
    @W8.j_2(threadMode = ThreadMode.MAIN)
    public final void appEvent(AppEvent appEvent) {
        I7.k_2.f(appEvent, "event");
        if (I7.k_2.a(appEvent.action, "active_rooms_update")) {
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
                        I7.k_2.l("activeBadge");
                        throw null;
                    }
                }
                I7.k_2.l("activeBadge");
                throw null;
            }
            TextView hiddenBadge = this.activeBadge;
            if (hiddenBadge != null) {
                hiddenBadge.setVisibility(8);
            } else {
                I7.k_2.l("activeBadge");
                throw null;
            }
        }
    }

    /**
     * Delivered with ThreadMode.ASYNC, so no view is touched here. Instead it builds an
     * "active_rooms_update" event, the kind appEvent handles on the main thread. Page 2 is the
     * active rooms page.
     */
    @W8.j_2(threadMode = ThreadMode.ASYNC)
    public final void updateCount(AppEvent appEvent) {
        I7.k_2.f(appEvent, "appEvent");
        if (I7.k_2.a(appEvent.action, "update_users_count")) {
            ViewPager2 viewPager2 = this.roomsPager;
            if (viewPager2 != null) {
                // the active rooms page refreshes its badge when the user counts change
                if (viewPager2.getCurrentItem() == 2) {
                    W8.d_2.b().f(new AppEvent("active_rooms_update", 0, null, 14, null));
                    return;
                }
                return;
            }
            I7.k_2.l("roomsFragmentPager");
            throw null;
        }
    }

    /**
     * Inflates chat_rooms and wires it in a fixed order. All fields are set first, then come the
     * listeners, the adapter, the page callback and the offscreen limit, and the handler
     * registration comes last. This way no handler registered here can run while a field is still
     * null.
     */
    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        I7.k_2.f(layoutInflater, "inflater");
        View fragment = layoutInflater.inflate(R.layout.chat_rooms, viewGroup, false);
        View publicView = fragment.findViewById(R.id.chip_public);
        I7.k_2.e(publicView, "findViewById(...)");
        this.publicChip = (Chip) publicView;
        View trendingView = fragment.findViewById(R.id.chip_trending);
        I7.k_2.e(trendingView, "findViewById(...)");
        this.trendingChip = (Chip) trendingView;
        View activeView = fragment.findViewById(R.id.chip_active);
        I7.k_2.e(activeView, "findViewById(...)");
        this.activeChip = (Chip) activeView;
        View favoriteView = fragment.findViewById(R.id.chip_favorite);
        I7.k_2.e(favoriteView, "findViewById(...)");
        this.favoriteChip = (Chip) favoriteView;
        View pagerView = fragment.findViewById(R.id.rooms_pager);
        I7.k_2.e(pagerView, "findViewById(...)");
        this.roomsPager = (ViewPager2) pagerView;
        View badgeView = fragment.findViewById(R.id.chat_active_rooms);
        I7.k_2.e(badgeView, "findViewById(...)");
        this.activeBadge = (TextView) badgeView;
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
                                        // Kind 0 selects the four room pages, in the same order as
                                        // the chips.
                                        RoomsPagerAdapter roomsPagerAdapter = new RoomsPagerAdapter(e(), this.B0, 0);
                                        ViewPager2 pagerForAdapter = this.roomsPager;
                                        if (pagerForAdapter != null) {
                                            pagerForAdapter.setAdapter(roomsPagerAdapter);
                                            // Type 0 makes each page change check the chip
                                            // matching that page.
                                            PagerCallback pagerCallback = new PagerCallback(0, this);
                                            ViewPager2 pagerForCallback = this.roomsPager;
                                            if (pagerForCallback != null) {
                                                ((ArrayList) pagerForCallback.z.b).add(pagerCallback);
                                                ViewPager2 pagerForLimit = this.roomsPager;
                                                if (pagerForLimit != null) {
                                                    // ViewPager2 keeps this many pages on each side of
                                                    // the current one. With four pages, a limit of 3
                                                    // keeps all of them alive from any position; page 0,
                                                    // for example, retains pages 1 to 3.
                                                    pagerForLimit.setOffscreenPageLimit(3);
                                                    ViewPager2 pagerForItem = this.roomsPager;
                                                    if (pagerForItem != null) {
                                                        pagerForItem.b(0, false);
                                                        if (!W8.d_2.b().e(this)) {
                                                            W8.d_2.b().j(this);
                                                        }
                                                        return fragment;
                                                    }
                                                    I7.k_2.l("roomsFragmentPager");
                                                    throw null;
                                                }
                                                I7.k_2.l("roomsFragmentPager");
                                                throw null;
                                            }
                                            I7.k_2.l("roomsFragmentPager");
                                            throw null;
                                        }
                                        I7.k_2.l("roomsFragmentPager");
                                        throw null;
                                    }
                                    I7.k_2.l("favoriteChip");
                                    throw null;
                                }
                                I7.k_2.l("activeChip");
                                throw null;
                            }
                            I7.k_2.l("trendingChip");
                            throw null;
                        }
                        I7.k_2.l("publicChip");
                        throw null;
                    }
                    I7.k_2.l("favoriteChip");
                    throw null;
                }
                I7.k_2.l("activeChip");
                throw null;
            }
            I7.k_2.l("trendingChip");
            throw null;
        }
        I7.k_2.l("publicChip");
        throw null;
    }

    @Override
    public final void w() {
        q0 = true;
        if (W8.d_2.b().e(this)) {
            W8.d_2.b().l(this);
        }
    }

    /**
     * Sets the badge at once from the current room count instead of waiting for the next
     * "active_rooms_update".
     */
    @Override
    public final void E(View view) {
        I7.k_2.f(view, "view");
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
                    I7.k_2.l("activeBadge");
                    throw null;
                }
            }
            I7.k_2.l("activeBadge");
            throw null;
        }
        TextView hiddenBadge = this.activeBadge;
        if (hiddenBadge != null) {
            hiddenBadge.setVisibility(8);
        } else {
            I7.k_2.l("activeBadge");
            throw null;
        }
    }
}
