package com.brivato.football.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Hand-written in the shape the data-binding compiler generates for item_mine_help_center. */
public abstract class ItemMineHelpCenterBinding extends ViewDataBinding {
    protected ItemMineHelpCenterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
