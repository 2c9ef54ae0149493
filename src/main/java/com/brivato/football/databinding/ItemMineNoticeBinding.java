/*
 * A binding with no view fields; a subclass passes only the root and field count up.
 */
package com.brivato.football.databinding;

import android.view.View;

/** Hand-written in the shape the data-binding compiler generates for item_mine_notice. */
public abstract class ItemMineNoticeBinding extends BaseBinding {
    protected ItemMineNoticeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
