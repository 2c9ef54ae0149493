package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's Google provider (Firebase Auth is not served).
 */
public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken, accessToken);
    }
}
