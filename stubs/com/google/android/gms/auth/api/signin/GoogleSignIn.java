// Stands in for Google Sign-In's GoogleSignIn (com.google.android.gms:play-services-auth; a sign-in
// service that cannot be had here): the chooser's result has no account (status 12501, cancelled)
// unless a test's own call (signInForTest) chose one.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    private static GoogleSignInAccount chosen;

    /** A test's choice of account for the next sign-in results; null for none. */
    public static void signInForTest(GoogleSignInAccount account) {
        chosen = account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (chosen == null) {
            return new Task<>(null, new ApiException(12501));
        }
        return new Task<>(chosen, null);
    }
}
