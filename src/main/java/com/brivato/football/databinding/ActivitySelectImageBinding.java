/*
 * Abstract binding with no view fields whose constructor just forwards component, root and local
 * field count to BaseBinding.
 */
package com.brivato.football.databinding;

import android.view.View;

public abstract class ActivitySelectImageBinding extends BaseBinding {

    protected ActivitySelectImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
