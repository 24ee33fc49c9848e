// Stands in for Firebase Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging):
// a registration token needs Google Play services, which this host lacks, so getToken's task
// fails (no token).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return new Task<>(null, new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
