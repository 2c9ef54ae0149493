/*
 * Holds final references to two views of one layout, a title view and the RecyclerView
 * rvInvitation, each set once after the shared arguments go to BaseBinding.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Hand-written in the shape the data-binding compiler generates for act_invitation_reward. */
public abstract class ActInvitationRewardBinding extends BaseBinding {
    public final View rlTitle;
    public final RecyclerView rvInvitation;

    protected ActInvitationRewardBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, RecyclerView rvInvitation) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.rvInvitation = rvInvitation;
    }
}
