/*
 * Exposes the pay-password screen's title area, four inputs, send text and confirm text as public
 * final fields, stored once by the constructor.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Hand-written in the shape the data-binding compiler generates for act_pay_passwrod. */
public abstract class ActPayPasswrodBinding extends BaseBinding {
    public final View rlTitle;
    public final EditText edtAccount;
    public final EditText edtCode;
    public final EditText edtPassword;
    public final EditText edtRepassword;
    /**
     * btnSend is typed as TextView, not Button, so the view in its slot only needs to be a
     * TextView.
     */
    public final TextView btnSend;
    public final TextView tvConfirm;

    /**
     * ActPayPasswrodBindingImpl passes slots 1 to 7 in this order; the four EditText parameters
     * come before the two TextViews.
     */
    protected ActPayPasswrodBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, EditText edtAccount, EditText edtCode, EditText edtPassword, EditText edtRepassword, TextView btnSend, TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.edtAccount = edtAccount;
        this.edtCode = edtCode;
        this.edtPassword = edtPassword;
        this.edtRepassword = edtRepassword;
        this.btnSend = btnSend;
        this.tvConfirm = tvConfirm;
    }
}
