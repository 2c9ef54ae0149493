/*
 * Exposes the nickname screen's title area, name input, close icon and confirm text as public
 * final fields set once by the constructor.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/** Hand-written in the shape the data-binding compiler generates for act_nick_name. */
public abstract class ActNickNameBinding extends BaseBinding {
    public final View rlTitle;
    public final EditText etName;
    public final ImageView ivClose;
    public final TextView tvConfirm;

    /**
     * ActNickNameBindingImpl fills these from slots 1 to 4 in this exact order.
     */
    protected ActNickNameBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, EditText etName, ImageView ivClose, TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.etName = etName;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }
}
