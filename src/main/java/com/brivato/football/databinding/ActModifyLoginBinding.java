/*
 * Exposes the login-password change screen's title area, three password inputs and confirm text as
 * public final fields. The constructor only stores the views it is given.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/** Hand-written in the shape the data-binding compiler generates for act_modify_login. */
public abstract class ActModifyLoginBinding extends BaseBinding {
    public final View rlTitle;
    public final EditText etOldPassword;
    public final EditText etNewPassword;
    public final EditText etNewPasswordAgain;
    public final TextView tvConfirm;

    /**
     * ActModifyLoginBindingImpl passes slots 1 to 5 in this parameter order, so reordering
     * parameters requires reordering its casts as well.
     */
    protected ActModifyLoginBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, EditText etOldPassword, EditText etNewPassword, EditText etNewPasswordAgain, TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.etOldPassword = etOldPassword;
        this.etNewPassword = etNewPassword;
        this.etNewPasswordAgain = etNewPasswordAgain;
        this.tvConfirm = tvConfirm;
    }
}
