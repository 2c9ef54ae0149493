/*
 * Exposes the fifteen views of a profile-style form layout as public final fields. These are a
 * phone input, three images, email, password and tips rows, a locale container, a title view and
 * six text labels. A subclass finds the views and passes them all at once through the protected
 * constructor, which stores each without checking it, so the argument order decides which field
 * gets which view.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActRegisterMessageBinding extends BaseBinding {
    public final EditText etPhone;
    public final ImageView ivCountry;
    public final ImageView ivCountryPhone;
    public final ImageView ivEdit;
    public final RelativeLayout rlEmail;
    /**
     * Unlike the other rl fields, which are RelativeLayout, this one is typed as LinearLayout, so
     * the subclass must cast its slot to LinearLayout.
     */
    public final LinearLayout rlLocale;
    public final RelativeLayout rlPassword;
    public final RelativeLayout rlTips;
    public final View rlTitle;
    public final TextView tvCountry;
    public final TextView tvEmail;
    public final TextView tvNickName;
    public final TextView tvPassword;
    public final TextView tvPhoneArea;
    public final TextView tvRegister;

    /**
     * Takes the fifteen views in a fixed order; the subclass passes array slots 1 through 15 in
     * this sequence.
     */
    protected ActRegisterMessageBinding(Object bindingComponent, View root, int localFieldCount, EditText etPhone, ImageView ivCountry, ImageView ivCountryPhone, ImageView ivEdit, RelativeLayout rlEmail, LinearLayout rlLocale, RelativeLayout rlPassword, RelativeLayout rlTips, View rlTitle, TextView tvCountry, TextView tvEmail, TextView tvNickName, TextView tvPassword, TextView tvPhoneArea, TextView tvRegister) {
        super(bindingComponent, root, localFieldCount);
        this.etPhone = etPhone;
        this.ivCountry = ivCountry;
        this.ivCountryPhone = ivCountryPhone;
        this.ivEdit = ivEdit;
        this.rlEmail = rlEmail;
        this.rlLocale = rlLocale;
        this.rlPassword = rlPassword;
        this.rlTips = rlTips;
        this.rlTitle = rlTitle;
        this.tvCountry = tvCountry;
        this.tvEmail = tvEmail;
        this.tvNickName = tvNickName;
        this.tvPassword = tvPassword;
        this.tvPhoneArea = tvPhoneArea;
        this.tvRegister = tvRegister;
    }
}
