/*
 * Base for a layout whose binding keeps no child views; subclasses only pass the root and field
 * count on.
 */
package com.brivato.football.databinding;

import android.view.View;

/** Hand-written in the shape the data-binding compiler generates for item_mine_help_center_type. */
public abstract class ItemMineHelpCenterTypeBinding extends BaseBinding {
    protected ItemMineHelpCenterTypeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
