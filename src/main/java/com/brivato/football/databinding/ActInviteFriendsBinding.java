package com.brivato.football.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Hand-written in the shape the data-binding compiler generates for act_invite_friends. */
public abstract class ActInviteFriendsBinding extends ViewDataBinding {
    protected ActInviteFriendsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
