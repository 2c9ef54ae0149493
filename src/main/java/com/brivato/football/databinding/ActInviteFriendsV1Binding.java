/*
 * Holds final references to eight views of one layout: a title view, a WebView, four TextViews and
 * two LinearLayout rows. The protected constructor stores each one once.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Hand-written in the shape the data-binding compiler generates for act_invite_friends_v1. */
public abstract class ActInviteFriendsV1Binding extends BaseBinding {
    public final View rlTitle;
    public final WebView wbIntro;
    public final TextView tvUrl;
    public final TextView tvCode;
    public final TextView tvPost;
    public final TextView tvShare;
    public final LinearLayout llCopyInviteUrl;
    public final LinearLayout llInviteCodeCopy;

    /**
     * tvUrl, tvCode, tvPost and tvShare are all TextView, and the two LinearLayout rows also share
     * a type. The subclass must keep this argument order, or views are silently crossed.
     */
    protected ActInviteFriendsV1Binding(Object bindingComponent, View root, int localFieldCount, View rlTitle, WebView wbIntro, TextView tvUrl, TextView tvCode, TextView tvPost, TextView tvShare, LinearLayout llCopyInviteUrl, LinearLayout llInviteCodeCopy) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.wbIntro = wbIntro;
        this.tvUrl = tvUrl;
        this.tvCode = tvCode;
        this.tvPost = tvPost;
        this.tvShare = tvShare;
        this.llCopyInviteUrl = llCopyInviteUrl;
        this.llInviteCodeCopy = llInviteCodeCopy;
    }
}
