/*
 * Abstract binding with no view fields; its constructor just forwards its arguments to
 * BaseBinding.
 */
package com.brivato.football.databinding;

import android.view.View;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class FragHomeBinding extends BaseBinding {

    protected FragHomeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
