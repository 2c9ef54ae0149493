/*
 * Holds typed, final references to nine views of one layout: a title view, four text inputs, a
 * bank row with a logo and a name, and an add-card label. A subclass finds the views and passes
 * them in, and the constructor stores each one after BaseBinding receives the shared arguments.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActBindBankCardBinding extends BaseBinding {
    public final View rlTitle;
    public final EditText edtName;
    public final EditText edtCard;
    public final EditText etIfsc;
    public final EditText etPhone;
    public final LinearLayout llBank;
    public final ImageView ivLogo;
    public final TextView tvName;
    public final TextView tvAddCard;

    /**
     * The argument order must match the subclass call. edtName, edtCard, etIfsc and etPhone are
     * all EditText, so swapping two of them still compiles but connects the wrong input.
     */
    protected ActBindBankCardBinding(Object bindingComponent, View root, int localFieldCount,
            View rlTitle,
            EditText edtName,
            EditText edtCard,
            EditText etIfsc,
            EditText etPhone,
            LinearLayout llBank,
            ImageView ivLogo,
            TextView tvName,
            TextView tvAddCard) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.edtName = edtName;
        this.edtCard = edtCard;
        this.etIfsc = etIfsc;
        this.etPhone = etPhone;
        this.llBank = llBank;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tvAddCard = tvAddCard;
    }
}
