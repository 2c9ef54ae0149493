/*
 * Exposes the logo image and the name text of one list row as final fields, set once by the
 * subclass that finds them.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemAllBankListBinding extends BaseBinding {
    public final ImageView ivLogo;
    public final TextView tvName;

    protected ItemAllBankListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivLogo,
            TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }
}
