/*
 * Stand-in for Firebase Auth (com.google.firebase.auth, not served): turns a Google sign-in's ID token
 * into a Firebase credential.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
