/*
 * Reads screen metrics and converts dp to px.
 */
package com.brivato.football.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayHelper {

    /**
     * Height of the system status bar in px, 0 if the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int resId = res.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
    }

    public static int getScreenWidth(Context context) {
        // The width in px for the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Uses the system density and rounds half up: at density 2.75, 10 dp becomes 27.5 + 0.5, which
     * is 28 px.
     */
    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
