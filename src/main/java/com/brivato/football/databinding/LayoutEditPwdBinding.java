/*
 * Exposes the parts of a password input row as final fields: the edit field, the ivPwdVisible
 * icon, its llPwdVisible container and the viewLine view. The subclass finds them and passes them
 * in.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class LayoutEditPwdBinding extends BaseBinding {
    public final EditText edit;
    public final ImageView ivPwdVisible;
    public final LinearLayout llPwdVisible;
    public final View viewLine;

    protected LayoutEditPwdBinding(Object bindingComponent, View root, int localFieldCount, EditText edit, ImageView ivPwdVisible, LinearLayout llPwdVisible, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.edit = edit;
        this.ivPwdVisible = ivPwdVisible;
        this.llPwdVisible = llPwdVisible;
        this.viewLine = viewLine;
    }
}
