package com.brivato.football.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class FragHomeBinding extends ViewDataBinding {

    protected FragHomeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
