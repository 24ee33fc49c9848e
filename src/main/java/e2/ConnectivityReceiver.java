package e2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.caltario.ws.CPService;

/**
 * CPService's receiver of connectivity changes: once the device is connected again and the
 * service's socket is not open, the service connects anew.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return;
        }
        CPService service = CPService.instance;
        if (service != null && service.started && !service.isConnected()) {
            service.connect();
        }
    }
}
