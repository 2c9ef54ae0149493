/*
 * Abstract binding without view fields; construction only passes component, root and local field
 * count to BaseBinding.
 */
package com.brivato.football.databinding;

import android.view.View;

/** Hand-written in the shape the data-binding compiler generates for frag_mine. */
public abstract class FragMineBinding extends BaseBinding {
    protected FragMineBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
