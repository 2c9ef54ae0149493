/*
 * Moves a view between containers without the parent conflict that ViewGroup.addView would throw
 * on.
 */
package com.brivato.football.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {

    /**
     * Adds the view on top of the parent's children, filling it; the view leaves any former parent
     * first.
     */
    public static void addView(View view, ViewGroup parent) {
        // ViewGroup.addView throws IllegalStateException for a child that already has a parent, so
        // the view is detached first.
        removeFromParent(view);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void removeFromParent(View view) {
        // A null view, or one without a ViewGroup parent, is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
