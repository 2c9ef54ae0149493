package com.brivato.football.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectImageBinding extends ViewDataBinding {

    protected ActivitySelectImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
