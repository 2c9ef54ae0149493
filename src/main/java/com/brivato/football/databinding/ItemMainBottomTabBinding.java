package com.brivato.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMainBottomTabBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvName;

    protected ItemMainBottomTabBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
