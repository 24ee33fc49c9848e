// Stands in for Google Sign-In's GoogleSignInClient (com.google.android.gms:play-services-auth; a
// sign-in service that cannot be had here): the intent of the account chooser, which nothing
// answers here (a test hands the result back).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
