/*
 * Holds final references to twelve views of one layout: a title view, two text inputs, a confirm
 * label, and two parallel groups, head and tail. Each group is made of a LinearLayout, a
 * RelativeLayout and two ImageViews. The protected constructor stores every argument in its
 * matching field after passing the shared arguments to BaseBinding.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActKycBinding extends BaseBinding {
    public final View rlTitle;
    public final EditText etName;
    public final EditText etNum;
    public final LinearLayout llHeadShow;
    public final RelativeLayout rlHead;
    public final ImageView ivHead;
    public final ImageView ivHeadClose;
    public final LinearLayout llTailShow;
    public final RelativeLayout rlTail;
    public final ImageView ivTail;
    public final ImageView ivTailClose;
    public final TextView tvConfirm;

    /**
     * The head and tail groups repeat the same four types in the same order, so passing a tail
     * view where a head view belongs compiles without complaint.
     */
    protected ActKycBinding(Object bindingComponent, View root, int localFieldCount,
            View rlTitle,
            EditText etName,
            EditText etNum,
            LinearLayout llHeadShow,
            RelativeLayout rlHead,
            ImageView ivHead,
            ImageView ivHeadClose,
            LinearLayout llTailShow,
            RelativeLayout rlTail,
            ImageView ivTail,
            ImageView ivTailClose,
            TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.etName = etName;
        this.etNum = etNum;
        this.llHeadShow = llHeadShow;
        this.rlHead = rlHead;
        this.ivHead = ivHead;
        this.ivHeadClose = ivHeadClose;
        this.llTailShow = llTailShow;
        this.rlTail = rlTail;
        this.ivTail = ivTail;
        this.ivTailClose = ivTailClose;
        this.tvConfirm = tvConfirm;
    }
}
