/*
 * Holds final references to six views of one layout, a title view and five TextViews. Each is set
 * once by the protected constructor after BaseBinding receives the shared arguments.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.TextView;

/** Hand-written in the shape the data-binding compiler generates for act_mine_customer_support. */
public abstract class ActMineCustomerSupportBinding extends BaseBinding {
    public final View rlTitle;
    public final TextView tvEmail;
    public final TextView tvEmailTip;
    public final TextView tvCustomTip;
    public final TextView tvEmailCopy;
    public final TextView tvCustomBtn;

    /**
     * All five text parameters are TextView, so their order here is the only thing matching each
     * field to its view.
     */
    protected ActMineCustomerSupportBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, TextView tvEmail, TextView tvEmailTip, TextView tvCustomTip, TextView tvEmailCopy, TextView tvCustomBtn) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.tvEmail = tvEmail;
        this.tvEmailTip = tvEmailTip;
        this.tvCustomTip = tvCustomTip;
        this.tvEmailCopy = tvEmailCopy;
        this.tvCustomBtn = tvCustomBtn;
    }
}
