package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Stand-in for the YouTube Android Player API's initialization result (the API is not served).
 * The stand-in player never fails to initialize, so this only gives the members the app calls.
 */
public enum YouTubeInitializationResult {
    INTERNAL_ERROR;

    public boolean isUserRecoverableError() {
        // Always false here, unlike the real API, which says true for some results.
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
