/*
 * Abstract binding holding two TextView buttons and an EditText, btnCancel, btnConfirm and
 * edtEmail, in final fields set by a constructor that first initialises BaseBinding.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class DialogSignForgetEamilBinding extends BaseBinding {
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final EditText edtEmail;

    protected DialogSignForgetEamilBinding(Object bindingComponent, View root, int localFieldCount, TextView btnCancel, TextView btnConfirm, EditText edtEmail) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.edtEmail = edtEmail;
    }
}
