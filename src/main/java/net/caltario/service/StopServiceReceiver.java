/*
 * On any broadcast, asks the context to stop CPService and then posts a StopServiceEvent on the
 * default EventBus so that subscribers learn of it.
 */
package net.caltario.service;

import events.StopServiceEvent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;

public class StopServiceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent serviceIntent = new Intent(context, CPService.class);
		context.stopService(serviceIntent);
		EventBus.getDefault().post(new StopServiceEvent());
	}

}
