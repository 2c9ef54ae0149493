/*
 * Narrows the requested permissions to those not yet granted, asks the system only for those, and
 * reports to one stored listener. mListener carries the listener from requestPermissions to the
 * activity's result callback, and one request code ties the two together. A second request before
 * the first answers therefore replaces the listener that gets the result.
 */
package com.brivato.football.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and tells the listener the outcome. The activity passes its
 * onRequestPermissionsResult to handleRequestPermissionsResult.
 */
public class PermissionHelper {

    private static final int REQUEST_CODE = 1001;

    private final Activity mActivity;
    private PermissionListener mListener;

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }

    public void requestPermissions(PermissionListener listener, String... permissions) {
        // Stored before the check so the later result can reach it; the already-granted path uses
        // the passed listener directly.
        mListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // No dialog appears in this case, and the whole original list is passed, not an empty
            // one.
            listener.doAfterGrand(permissions);
        } else {
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // permissions and grantResults are parallel arrays, so index i of one matches index i of
        // the other.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // Empty arrays mean the request was interrupted: nothing was granted.
        if (grantResults.length > 0 && denied.isEmpty()) {
            // Only the permissions actually asked for arrive here, not ones that were already
            // granted.
            mListener.doAfterGrand(permissions);
        } else {
            mListener.doAfterDenied(denied.toArray(new String[0]));
        }
    }

    public interface PermissionListener {

        void doAfterGrand(String... permission);

        void doAfterDenied(String... permission);
    }
}
