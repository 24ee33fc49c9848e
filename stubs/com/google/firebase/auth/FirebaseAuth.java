// Stands in for Firebase Auth's FirebaseAuth (com.google.firebase:firebase-auth; a sign-in service
// that cannot be had here): a Google credential with an ID token signs in (its token standing for
// the user id); without one the sign-in fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || credential.idToken == null || credential.idToken.isEmpty()) {
            return new Task<>(null, new IllegalArgumentException("no credential"));
        }
        return new Task<>(new AuthResult(credential.idToken), null);
    }
}
