/*
 * Gives one tab item's icon and label as final fields, filled in by the subclass that finds them
 * in the inflated view.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemMainBottomTabBinding extends BaseBinding {
    public final ImageView ivIcon;
    public final TextView tvName;

    protected ItemMainBottomTabBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
