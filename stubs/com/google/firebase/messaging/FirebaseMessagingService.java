// Stands in for Firebase Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging),
// whose delivery needs Google Play services: a plain Service that the push service (here a test)
// hands each RemoteMessage to through onMessageReceived, and new registration tokens through
// onNewToken. It binds to nothing.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
