package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's sign-in result (Firebase Auth is not served); the app reads only the
 * task's success, not this result.
 */
public interface AuthResult {
}
