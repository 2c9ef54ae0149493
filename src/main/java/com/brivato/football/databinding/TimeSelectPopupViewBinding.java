/*
 * Holds the views of a time-picking popup as final fields: the rvTime list, the tvClear and
 * tvConfirm texts and the tvDateTime text. A subclass finds them in the inflated view and passes
 * them in order.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class TimeSelectPopupViewBinding extends BaseBinding {
    public final RecyclerView rvTime;
    public final TextView tvClear;
    public final TextView tvConfirm;
    public final TextView tvDateTime;

    protected TimeSelectPopupViewBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvTime,
            TextView tvClear,
            TextView tvConfirm,
            TextView tvDateTime) {
        super(bindingComponent, root, localFieldCount);
        this.rvTime = rvTime;
        this.tvClear = tvClear;
        this.tvConfirm = tvConfirm;
        this.tvDateTime = tvDateTime;
    }
}
