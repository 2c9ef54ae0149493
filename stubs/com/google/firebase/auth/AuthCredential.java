package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's credential (Firebase Auth is not served): the provider's tokens,
 * made by {@link GoogleAuthProvider#getCredential}.
 */
public class AuthCredential {

    final String idToken;
    final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
