/*
 * Keeps the four room-filter chips of RoomsFragment mutually exclusive and moves its ViewPager2 to
 * the matching page. One instance is made per chip, and mode picks the chip: 0 is public (page 0),
 * 1 is trending (page 1), 2 is active (page 2) and any other value is favourite (page 3). When its
 * chip becomes checked, the listener unchecks the other three chips, checks its own and scrolls
 * the pager with animation. For every mode except 0 it then posts an event on the default
 * EventBus. An unchecked callback does nothing.
 */
package app.chatp.ui;

import android.widget.CompoundButton;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;

import app.chat.AppEvent;
import app.chat.LoadRoomsEvent;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the chip, the page and the event in onCheckedChanged; values other than 0, 1 and 2
     * all fall to the favourite branch.
     */
    public final int mode;
    /**
     * The fragment whose chip fields and roomsPager are read on every callback, so those views
     * must exist before any chip changes state.
     */
    public final RoomsFragment fragment;

    public ChipCheckedListener(RoomsFragment roomsFragment, int i) {
        mode = i;
        fragment = roomsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (mode) {
            case 0: {
                RoomsFragment rf = fragment;
                if (z) {
                    Chip chip = rf.trendingChip;
                    if (chip != null) {
                        chip.setChecked(false);
                        Chip chip2 = rf.activeChip;
                        if (chip2 != null) {
                            chip2.setChecked(false);
                            Chip chip3 = rf.favoriteChip;
                            if (chip3 != null) {
                                chip3.setChecked(false);
                                Chip chip4 = rf.publicChip;
                                if (chip4 != null) {
                                    chip4.setChecked(true);
                                    ViewPager2 viewPager2 = rf.roomsPager;
                                    if (viewPager2 != null) {
                                        // Mode 0 posts no event; the public list is loaded by
                                        // PublicRoomsFragment's own requests on view creation,
                                        // authentication and scrolling.
                                        viewPager2.setCurrentItem(0, true);
                                        return;
                                    } else {
                                        throw null;
                                    }
                                } else {
                                    throw null;
                                }
                            } else {
                                throw null;
                            }
                        } else {
                            throw null;
                        }
                    } else {
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                RoomsFragment rf = fragment;
                if (z) {
                    Chip chip5 = rf.activeChip;
                    if (chip5 != null) {
                        chip5.setChecked(false);
                        Chip chip6 = rf.favoriteChip;
                        if (chip6 != null) {
                            chip6.setChecked(false);
                            Chip chip7 = rf.publicChip;
                            if (chip7 != null) {
                                chip7.setChecked(false);
                                Chip chip8 = rf.trendingChip;
                                if (chip8 != null) {
                                    chip8.setChecked(true);
                                    ViewPager2 viewPager22 = rf.roomsPager;
                                    if (viewPager22 != null) {
                                        viewPager22.setCurrentItem(1, true);
                                        // FavouriteRoomsFragment.loadRoomsEvent ignores this list
                                        // name, since it only acts on "favourite".
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new LoadRoomsEvent("trending"));
                                        return;
                                    } else {
                                        throw null;
                                    }
                                } else {
                                    throw null;
                                }
                            } else {
                                throw null;
                            }
                        } else {
                            throw null;
                        }
                    } else {
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 2: {
                RoomsFragment rf = fragment;
                if (z) {
                    Chip chip9 = rf.activeChip;
                    if (chip9 != null) {
                        // Mode 2 checks its own chip before unchecking the other three. The final
                        // state is the same as in the other branches; only the order of the calls
                        // differs.
                        chip9.setChecked(true);
                        Chip chip10 = rf.favoriteChip;
                        if (chip10 != null) {
                            chip10.setChecked(false);
                            Chip chip11 = rf.publicChip;
                            if (chip11 != null) {
                                chip11.setChecked(false);
                                Chip chip12 = rf.trendingChip;
                                if (chip12 != null) {
                                    chip12.setChecked(false);
                                    ViewPager2 viewPager23 = rf.roomsPager;
                                    if (viewPager23 != null) {
                                        viewPager23.setCurrentItem(2, true);
                                        // FavouriteRoomsFragment.appEvent ignores this action,
                                        // since it only handles "current_room_value".
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new AppEvent("active_rooms_update", 0, null, 14, null));
                                        return;
                                    } else {
                                        throw null;
                                    }
                                } else {
                                    throw null;
                                }
                            } else {
                                throw null;
                            }
                        } else {
                            throw null;
                        }
                    } else {
                        throw null;
                    }
                } else {
                    return;
                }
            }
            default: {
                RoomsFragment rf = fragment;
                if (z) {
                    Chip chip13 = rf.activeChip;
                    if (chip13 != null) {
                        chip13.setChecked(false);
                        Chip chip14 = rf.favoriteChip;
                        if (chip14 != null) {
                            chip14.setChecked(true);
                            Chip chip15 = rf.publicChip;
                            if (chip15 != null) {
                                chip15.setChecked(false);
                                Chip chip16 = rf.trendingChip;
                                if (chip16 != null) {
                                    chip16.setChecked(false);
                                    ViewPager2 viewPager24 = rf.roomsPager;
                                    if (viewPager24 != null) {
                                        viewPager24.setCurrentItem(3, true);
                                        // FavouriteRoomsFragment answers this with a request for
                                        // "favourite_rooms", but only until its first result has
                                        // arrived.
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new LoadRoomsEvent("favourite"));
                                        return;
                                    } else {
                                        throw null;
                                    }
                                } else {
                                    throw null;
                                }
                            } else {
                                throw null;
                            }
                        } else {
                            throw null;
                        }
                    } else {
                        throw null;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
