/*
 * The base binding for the bank list layout. It exposes the title view and the RecyclerView as
 * final fields, which the subclass passes in after mapping the layout.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActBankListBinding extends BaseBinding {
    public final View rlTitle;
    public final RecyclerView rvBack;

    protected ActBankListBinding(Object bindingComponent, View root, int localFieldCount,
            View rlTitle,
            RecyclerView rvBack) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.rvBack = rvBack;
    }
}
