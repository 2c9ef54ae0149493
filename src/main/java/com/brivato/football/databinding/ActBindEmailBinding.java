/*
 * Holds final references to four views of the email layout: a title view, an email input, a code
 * input of the custom EditClearSendCodeLayout type, and a confirm label. The protected constructor
 * sets all of them once.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.brivato.football.view.EditClearSendCodeLayout;

/** Hand-written in the shape the data-binding compiler generates for act_bind_email. */
public abstract class ActBindEmailBinding extends BaseBinding {
    public final View rlTitle;
    public final EditText edtEmail;
    public final EditClearSendCodeLayout edtCode;
    public final TextView tvConfirm;

    protected ActBindEmailBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, EditText edtEmail, EditClearSendCodeLayout edtCode, TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.edtEmail = edtEmail;
        this.edtCode = edtCode;
        this.tvConfirm = tvConfirm;
    }
}
