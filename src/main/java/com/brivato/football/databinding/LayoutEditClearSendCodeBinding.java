/*
 * Keeps the four parts of an input row as final fields (the btnSend text, the edit field, the
 * imgEditClear icon and the viewLine view), so screens can wire listeners to them without looking
 * them up.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LayoutEditClearSendCodeBinding extends BaseBinding {
    public final TextView btnSend;
    public final EditText edit;
    public final ImageView imgEditClear;
    public final View viewLine;

    protected LayoutEditClearSendCodeBinding(Object bindingComponent, View root, int localFieldCount, TextView btnSend, EditText edit, ImageView imgEditClear, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.btnSend = btnSend;
        this.edit = edit;
        this.imgEditClear = imgEditClear;
        this.viewLine = viewLine;
    }
}
