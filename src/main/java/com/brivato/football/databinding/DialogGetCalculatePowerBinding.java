/*
 * Abstract binding holding three TextViews, tvContent, tvGotIt and tvTitle, in final fields that
 * the constructor assigns once, after BaseBinding is initialised.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class DialogGetCalculatePowerBinding extends BaseBinding {
    public final TextView tvContent;
    public final TextView tvGotIt;
    public final TextView tvTitle;

    protected DialogGetCalculatePowerBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent, TextView tvGotIt, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvGotIt = tvGotIt;
        this.tvTitle = tvTitle;
    }
}
