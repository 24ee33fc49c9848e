/*
 * Runnable that PublicRoomsFragment posts on its swipe layout to call requestRooms for the current
 * page. Mode 1 comes from onViewCreated and mode 0 from the "authenticated" connection event, and
 * both branches do the same thing.
 */
package app.chatp.ui;

public final class DelayedRefreshTask implements Runnable {
    public final int mode;
    public final PublicRoomsFragment fragment;

    public DelayedRefreshTask(PublicRoomsFragment publicRoomsFragment, int i) {
        mode = i;
        fragment = publicRoomsFragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                PublicRoomsFragment rf = fragment;
                rf.requestRooms();
            }
            default -> {
                PublicRoomsFragment rf = fragment;
                rf.requestRooms();
            }
        }
    }
}
