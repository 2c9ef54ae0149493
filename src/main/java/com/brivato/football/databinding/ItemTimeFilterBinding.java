/*
 * Holds the single time label of a filter row, handed in by the subclass that finds it.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.TextView;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class ItemTimeFilterBinding extends BaseBinding {
    public final TextView tvTime;

    protected ItemTimeFilterBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.tvTime = tvTime;
    }
}
