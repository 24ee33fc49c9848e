// Stands in for Firebase Auth's AuthResult (com.google.firebase:firebase-auth; a sign-in service
// that cannot be had here): the signed-in user's id.
package com.google.firebase.auth;

public class AuthResult {
    public final String uid;

    AuthResult(String uid) {
        this.uid = uid;
    }
}
