/*
 * Resolves the layout's eight identified views into a nine-slot array via mapBindings and passes
 * them, cast in slot order, to the parent constructor. It then clears the root's tag, calls
 * setRootTag and calls invalidateAll. The slot-0 root is cast only to View.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActInviteFriendsV1BindingImpl extends ActInviteFriendsV1Binding {
    /**
     * ll_copy_invite_url takes slot 7 and ll_invite_code_copy takes slot 8, matching
     * llCopyInviteUrl followed by llInviteCodeCopy in the parent constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.wb_intro, 2);
        sViewsWithIds.put(R.id.tv_url, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_post, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
        sViewsWithIds.put(R.id.ll_copy_invite_url, 7);
        sViewsWithIds.put(R.id.ll_invite_code_copy, 8);
    }


    public ActInviteFriendsV1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: eight IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActInviteFriendsV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (WebView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
