/*
 * A binding with no view fields: only the root and the local field count are passed on to the base
 * class.
 */
package com.brivato.football.databinding;

import android.view.View;

/** Hand-written in the shape the data-binding compiler generates for item_mine_help_center. */
public abstract class ItemMineHelpCenterBinding extends BaseBinding {
    protected ItemMineHelpCenterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
