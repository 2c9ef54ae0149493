/*
 * Adjusts the status bar of an activity's window through WindowCompat.
 */
package com.brivato.football.utils.statusbarutil;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

public class UIStatusBarHelper {

    /**
     * Dark status-bar icons, for light title bars.
     */
    public static void setStatusBarLightMode(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }

    /**
     * Lets the content draw under the status bar, which takes the given colour (ARGB).
     */
    public static void translucent(Activity activity, int colorOn5x) {
        Window window = activity.getWindow();
        // With decor fitting off, the layout is no longer inset below the bars, so screens must
        // pad their own top content; a transparent colour then lets that content show through.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(colorOn5x);
    }
}
