/*
 * Resizes an activity's content root to the part of the window left visible, on every global
 * layout pass. assistActivity must be called after the content view is set, because the
 * constructor reads the first child of the content frame. The listener holds the instance, so the
 * caller needs to keep no reference.
 */
package com.brivato.football.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shrinks the content view to the visible area while the soft keyboard is up, for full-screen
 * windows where adjustResize has no effect.
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams mLayoutParams;
    /**
     * The visible bottom at the last resize. It starts at 0, so the first layout pass always
     * resizes.
     */
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Only the bottom edge is used, so the height is measured from the top of the window.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != mUsableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap over a quarter of the root height counts as the keyboard. With a root of 2000
            // px, a visible bottom of 1200 leaves a gap of 800, which is over 500, so the height
            // becomes 1200. A bottom of 1900 leaves a gap of 100, so the height is the full 2000.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                mLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Stored after the resize, so later layout passes with the same bottom do nothing.
            mUsableHeightPrevious = usableHeightNow;
        }
    }
}
