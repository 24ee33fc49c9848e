package app.chatp.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Posted 3 s after a room list request of the favourite (0), public (1) or trending (2) tab: stops
 * the tab's refresh spinner whether or not the reply has come.
 */
public final class DelayedTask implements Runnable {
    public final SwipeRefreshLayout swipeLayout;
    public final int kind;
    public final Object fragment;

    public DelayedTask(SwipeRefreshLayout swipeLayout, int kind, Object fragment) {
        this.swipeLayout = swipeLayout;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Every kind does the same; the fragment is kept for its tab only.
        this.swipeLayout.setRefreshing(false);
    }
}
