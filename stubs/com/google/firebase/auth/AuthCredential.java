// Stands in for Firebase Auth's AuthCredential (com.google.firebase:firebase-auth; a sign-in
// service that cannot be had here): a provider's credential, here a Google ID token.
package com.google.firebase.auth;

public class AuthCredential {
    public final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
