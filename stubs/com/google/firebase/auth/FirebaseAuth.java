package com.google.firebase.auth;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Auth (not served): a sign-in kept on this machine. A credential holding an
 * id token signs in at once and sets the current user; one without fails. The answer comes through
 * the served gms {@link Task}.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Decided here at once, with no server. The real sign-in checks the token with Firebase
        // and completes its task later.
        if (credential == null || TextUtils.isEmpty(credential.idToken)) {
            return Tasks.forException(new IllegalArgumentException("The credential holds no id token"));
        }
        currentUser = new FirebaseUser();
        return Tasks.forResult(new AuthResult() {
        });
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
