/*
 * Helpers for the update flow: reading the force-update flag and opening an address in an external
 * app.
 */
package com.brivato.football.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brivato.football.R;

public class UpdateHelper {

    /**
     * forceUpdate "1" means the update is required.
     */
    public static boolean isForceUpload(String forceUpdate) {
        // TextUtils.equals is null-safe, so a missing flag counts as not forced.
        return TextUtils.equals(forceUpdate, "1");
    }

    /**
     * Opens url in the browser.
     */
    public static void startWeb(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity.getString(R.string.open_browser_error));
        }
    }
}
