package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's signed-in user (Firebase Auth is not served); the app calls nothing
 * on it.
 */
public class FirebaseUser {

    FirebaseUser() {
    }
}
