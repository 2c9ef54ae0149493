/*
 * Holds final references to the ten views of a login layout: email and password inputs, an eye
 * icon, two RelativeLayout rows, a title view, a spacer and three labels. Fields and parameters
 * run in alphabetical order of their names.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActLoginBinding extends BaseBinding {
    public final EditText etEmail;
    public final EditText etPassword;
    public final ImageView ivEye;
    public final RelativeLayout rlFacebook;
    public final RelativeLayout rlGoogle;
    public final View rlTitle;
    public final View space;
    public final TextView tvForgotPassword;
    public final TextView tvLogin;
    public final TextView tvRegister;

    /**
     * etEmail and etPassword are both EditText, and the last three parameters are all TextView, so
     * a reordering mistake compiles but wires the wrong view.
     */
    protected ActLoginBinding(Object bindingComponent, View root, int localFieldCount, EditText etEmail, EditText etPassword, ImageView ivEye, RelativeLayout rlFacebook, RelativeLayout rlGoogle, View rlTitle, View space, TextView tvForgotPassword, TextView tvLogin, TextView tvRegister) {
        super(bindingComponent, root, localFieldCount);
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.ivEye = ivEye;
        this.rlFacebook = rlFacebook;
        this.rlGoogle = rlGoogle;
        this.rlTitle = rlTitle;
        this.space = space;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
    }
}
