package app.chatp.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Hosts one fragment per ViewPager2 page: the four room lists for kind 0, the main tabs otherwise.
 */
public final class RoomsPagerAdapter extends FragmentStateAdapter {
    /**
     * 0 selects the four room pages and any other value the three main pages. It fixes both
     * getItemCount() and which fragments createFragment creates.
     */
    public final int kind;

    public RoomsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return 4;
            default:
                return 3;
        }
    }

    /**
     * Positions past the known pages fall back to PublicRoomsFragment or ChatsFragment.
     */
    @Override
    public final Fragment createFragment(int i) {
        switch (kind) {
            case 0:
                switch (i) {
                    case 0:
                        return new PublicRoomsFragment();
                    case 1:
                        return new TrendingRoomsFragment();
                    case 2:
                        return new ActiveRoomsFragment();
                    case 3:
                        return new FavouriteRoomsFragment();
                    default:
                        return new PublicRoomsFragment();
                }
            default:
                switch (i) {
                    case 0:
                        return new RoomsFragment();
                    case 1:
                        return new ChatsFragment();
                    case 2:
                        return new ContactListFragment();
                    default:
                        return new ChatsFragment();
                }
        }
    }
}
