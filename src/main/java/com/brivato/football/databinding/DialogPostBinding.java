package com.brivato.football.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Hand-written in the shape the data-binding compiler generates for dialog_post. */
public abstract class DialogPostBinding extends ViewDataBinding {
    protected DialogPostBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
