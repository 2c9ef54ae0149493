/*
 * Gives a form layout typed access to its eleven views: three text inputs, two images, two
 * RelativeLayout rows, a title view, a spacer and two text labels. A subclass resolves the views
 * and passes them in one protected constructor call. Each one lands in a public final field set
 * exactly once, so callers use the fields directly and never search the view tree.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActRegisterBinding extends BaseBinding {
    public final EditText etCode;
    public final EditText etEmail;
    public final EditText etPassword;
    public final ImageView ivEye;
    public final ImageView ivSelect;
    public final RelativeLayout rlFacebook;
    public final RelativeLayout rlGoogle;
    public final View rlTitle;
    public final View space;
    public final TextView tvProtocol;
    public final TextView tvRegister;

    /**
     * Arguments are stored in the order given, with no checks, so a subclass must pass the views
     * in exactly this parameter order or fields get the wrong view.
     */
    protected ActRegisterBinding(Object bindingComponent, View root, int localFieldCount, EditText etCode, EditText etEmail, EditText etPassword, ImageView ivEye, ImageView ivSelect, RelativeLayout rlFacebook, RelativeLayout rlGoogle, View rlTitle, View space, TextView tvProtocol, TextView tvRegister) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivEye = ivEye;
        this.ivSelect = ivSelect;
        this.rlFacebook = rlFacebook;
        this.rlGoogle = rlGoogle;
        this.rlTitle = rlTitle;
        this.space = space;
        this.tvProtocol = tvProtocol;
        this.tvRegister = tvRegister;
    }
}
