/*
 * Holds the six views of a settings-style layout: a title view, three tappable RelativeLayout rows
 * and two TextViews. A subclass resolves them and passes them through the protected constructor.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Hand-written in the shape the data-binding compiler generates for act_setting. */
public abstract class ActSettingBinding extends BaseBinding {
    /**
     * Typed as plain View, so callers needing a specific layout type must cast it themselves.
     */
    public final View rlTitle;
    public final RelativeLayout rlContact;
    public final RelativeLayout rlLanguage;
    public final RelativeLayout rlVersionCheck;
    public final TextView tvOutLogin;
    public final TextView tvVersion;

    /**
     * Stores the views in parameter order without checks; each final field is written once here.
     */
    protected ActSettingBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, RelativeLayout rlContact, RelativeLayout rlLanguage, RelativeLayout rlVersionCheck, TextView tvOutLogin, TextView tvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.rlContact = rlContact;
        this.rlLanguage = rlLanguage;
        this.rlVersionCheck = rlVersionCheck;
        this.tvOutLogin = tvOutLogin;
        this.tvVersion = tvVersion;
    }
}
