// Stands in for Firebase Auth's GoogleAuthProvider (com.google.firebase:firebase-auth; a sign-in
// service that cannot be had here): makes the credential of a Google ID token.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
