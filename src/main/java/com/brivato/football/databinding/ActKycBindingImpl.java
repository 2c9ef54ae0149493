/*
 * Turns an inflated root into the twelve typed views. The static table gives each ID a slot from 1
 * to 12, mapBindings fills a thirteen-slot array, and the private constructor casts each slot and
 * hands the views up in order. The root at slot 0 is kept as the LinearLayout mboundView0, and its
 * tag is cleared.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActKycBindingImpl extends ActKycBinding {
    /**
     * Head views take slots 4 to 7 and tail views take slots 8 to 11, mirroring each other. The
     * private constructor reads them back in that order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_num, 3);
        sViewsWithIds.put(R.id.ll_head_show, 4);
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.iv_head_close, 7);
        sViewsWithIds.put(R.id.ll_tail_show, 8);
        sViewsWithIds.put(R.id.rl_tail, 9);
        sViewsWithIds.put(R.id.iv_tail, 10);
        sViewsWithIds.put(R.id.iv_tail_close, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }

    private final LinearLayout mboundView0;

    public ActKycBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActKycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (LinearLayout) bindings[4], (RelativeLayout) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8], (RelativeLayout) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[12]);
        // This cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
