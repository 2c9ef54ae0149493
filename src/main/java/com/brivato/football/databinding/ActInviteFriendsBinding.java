/*
 * Declares no view fields; the protected constructor only forwards the shared arguments to
 * BaseBinding, so this binding exposes no typed view references.
 */
package com.brivato.football.databinding;

import android.view.View;

/** Hand-written in the shape the data-binding compiler generates for act_invite_friends. */
public abstract class ActInviteFriendsBinding extends BaseBinding {
    protected ActInviteFriendsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
