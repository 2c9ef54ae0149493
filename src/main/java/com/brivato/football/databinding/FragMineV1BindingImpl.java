/*
 * Concrete binding that resolves twenty-four views by id from the inflated tree and passes them to
 * the abstract parent. The public constructor calls mapBindings for a 25-slot array, with slot 0
 * the root and slots 1 to 24 the ids registered in the static table. The private constructor casts
 * each slot to the type the parent expects, then clears the root's tag, records the binding on the
 * root and schedules the first rebind, keeping no field for the root itself.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;

public class FragMineV1BindingImpl extends FragMineV1Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value given to each id is its index in the bindings array; 24 ids plus the root give
        // the count of 25 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_kyc, 2);
        sViewsWithIds.put(R.id.iv_setting, 3);
        sViewsWithIds.put(R.id.iv_message, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_email, 6);
        sViewsWithIds.put(R.id.tv_total_money, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.tv_profit, 9);
        sViewsWithIds.put(R.id.tv_message_num, 10);
        sViewsWithIds.put(R.id.tv_kyc_type, 11);
        sViewsWithIds.put(R.id.tv_kyc_tips, 12);
        sViewsWithIds.put(R.id.tv_kyc_but, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
        sViewsWithIds.put(R.id.tv_register, 15);
        sViewsWithIds.put(R.id.tv_recharge, 16);
        sViewsWithIds.put(R.id.tv_withdrawal, 17);
        sViewsWithIds.put(R.id.ll_login, 18);
        sViewsWithIds.put(R.id.ll_money, 19);
        sViewsWithIds.put(R.id.ll_kyc, 20);
        sViewsWithIds.put(R.id.rl_cash_bonus, 21);
        sViewsWithIds.put(R.id.rl_invite_friends, 22);
        sViewsWithIds.put(R.id.rl_bonus_rule, 23);
        sViewsWithIds.put(R.id.rv_mine, 24);
    }


    public FragMineV1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private FragMineV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has a different class than its cast, for example a TextView at slot 1,
        // makes construction fail with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[20], (RelativeLayout) bindings[21], (RelativeLayout) bindings[22], (RelativeLayout) bindings[23], (RecyclerView) bindings[24]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
