/*
 * Exposes the personal-profile screen's views as public final fields: a title area, five
 * RelativeLayout rows and four texts. The subclass finds each view by id and passes it to the
 * constructor, which stores it once.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Hand-written in the shape the data-binding compiler generates for act_personal_profile. */
public abstract class ActPersonalProfileBinding extends BaseBinding {
    public final View rlTitle;
    /**
     * The five row fields are typed as RelativeLayout, so the views in slots 2 to 6 must be
     * RelativeLayouts. modifyLoginPassword has no rl prefix, unlike the other rows.
     */
    public final RelativeLayout rlNickName;
    public final RelativeLayout rlBindEmail;
    public final RelativeLayout modifyLoginPassword;
    public final RelativeLayout rlPayPassword;
    public final RelativeLayout rlMyCard;
    /**
     * These four texts come from slots 7 to 10 and are the only TextView fields here.
     */
    public final TextView tvCardName;
    public final TextView tvEmail;
    public final TextView tvEmailDesc;
    public final TextView tvPayPassword;

    /**
     * The parameter order is the contract with ActPersonalProfileBindingImpl's slots 1 to 10;
     * moving one parameter means moving its cast and table entry too.
     */
    protected ActPersonalProfileBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, RelativeLayout rlNickName, RelativeLayout rlBindEmail, RelativeLayout modifyLoginPassword, RelativeLayout rlPayPassword, RelativeLayout rlMyCard, TextView tvCardName, TextView tvEmail, TextView tvEmailDesc, TextView tvPayPassword) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.rlNickName = rlNickName;
        this.rlBindEmail = rlBindEmail;
        this.modifyLoginPassword = modifyLoginPassword;
        this.rlPayPassword = rlPayPassword;
        this.rlMyCard = rlMyCard;
        this.tvCardName = tvCardName;
        this.tvEmail = tvEmail;
        this.tvEmailDesc = tvEmailDesc;
        this.tvPayPassword = tvPayPassword;
    }
}
