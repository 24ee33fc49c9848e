package network;

import android.net.ConnectivityManager;
import android.net.Network;

import net.caltario.main.Client;

/**
 * Network callback of a service (kind 2: Client). When a network becomes available the client
 * schedules a reconnect, which does nothing while connected or signed out.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public ConnectivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        ((Client) this.target).scheduleReconnect();
    }
}
