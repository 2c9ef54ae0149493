/*
 * Abstract binding without view fields whose constructor forwards component, root and local field
 * count to BaseBinding.
 */
package com.brivato.football.databinding;

import android.view.View;

/** Hand-written in the shape the data-binding compiler generates for dialog_post. */
public abstract class DialogPostBinding extends BaseBinding {
    protected DialogPostBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
