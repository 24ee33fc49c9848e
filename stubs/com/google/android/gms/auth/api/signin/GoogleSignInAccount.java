// Stands in for Google Sign-In's GoogleSignInAccount (com.google.android.gms:play-services-auth; a
// sign-in service that cannot be had here): the signed-in Google account's e-mail and ID token.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email;
    private final String idToken;

    public GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }
}
