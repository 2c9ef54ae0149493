/*
 * Holds the views of the email-change screen as public final fields, so callers reach them without
 * lookups. A subclass finds the views and hands them to the constructor, which stores them once.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.brivato.football.view.EditClearSendCodeLayout;

/** Hand-written in the shape the data-binding compiler generates for act_modify_email. */
public abstract class ActModifyEmailBinding extends BaseBinding {
    public final View rlTitle;
    public final EditText edtEmailOld;
    public final EditText edtEmailNew;
    /**
     * These two fields are typed as the custom EditClearSendCodeLayout, not EditText, so the slots
     * that fill them must hold that view type.
     */
    public final EditClearSendCodeLayout edtCodeOld;
    public final EditClearSendCodeLayout edtCodeNew;
    public final TextView tvConfirm;

    /**
     * The argument order is the contract with ActModifyEmailBindingImpl, which passes array slots
     * 1 to 6 in exactly this order. localFieldCount goes straight to BaseBinding.
     */
    protected ActModifyEmailBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, EditText edtEmailOld, EditText edtEmailNew, EditClearSendCodeLayout edtCodeOld, EditClearSendCodeLayout edtCodeNew, TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.edtEmailOld = edtEmailOld;
        this.edtEmailNew = edtEmailNew;
        this.edtCodeOld = edtCodeOld;
        this.edtCodeNew = edtCodeNew;
        this.tvConfirm = tvConfirm;
    }
}
