/*
 * Exposes the bank-card screen's title area, card list and add-card text as public final fields,
 * which the constructor sets once.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActMyBankCardBinding extends BaseBinding {
    public final View rlTitle;
    public final RecyclerView rvMyCard;
    public final TextView tvAddCard;

    /**
     * ActMyBankCardBindingImpl supplies these from slots 1, 2 and 3 in this order.
     */
    protected ActMyBankCardBinding(Object bindingComponent, View root, int localFieldCount,
            View rlTitle,
            RecyclerView rvMyCard,
            TextView tvAddCard) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.rvMyCard = rvMyCard;
        this.tvAddCard = tvAddCard;
    }
}
