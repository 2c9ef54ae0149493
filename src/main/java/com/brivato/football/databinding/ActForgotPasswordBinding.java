/*
 * Holds final references to the eight views of a password reset layout. These include a code input
 * of type EditClearSendCodeLayout, two password inputs of type EditPwdLayout and a service row.
 * Fields and parameters run in alphabetical order of their names, not screen order.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brivato.football.view.EditClearSendCodeLayout;
import com.brivato.football.view.EditPwdLayout;

public abstract class ActForgotPasswordBinding extends BaseBinding {
    public final EditClearSendCodeLayout edtCode;
    public final EditText edtEmail;
    public final EditPwdLayout edtPassword;
    public final EditPwdLayout edtRePassword;
    public final LinearLayout llService;
    public final View rlTitle;
    public final TextView tvConfirm;
    public final TextView tvConnect;

    /**
     * edtPassword and edtRePassword share a type, so passing them swapped compiles but crosses the
     * two inputs.
     */
    protected ActForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount, EditClearSendCodeLayout edtCode, EditText edtEmail, EditPwdLayout edtPassword, EditPwdLayout edtRePassword, LinearLayout llService, View rlTitle, TextView tvConfirm, TextView tvConnect) {
        super(bindingComponent, root, localFieldCount);
        this.edtCode = edtCode;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.edtRePassword = edtRePassword;
        this.llService = llService;
        this.rlTitle = rlTitle;
        this.tvConfirm = tvConfirm;
        this.tvConnect = tvConnect;
    }
}
