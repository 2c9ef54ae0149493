/*
 * Resolves the video-player layout's seven views under a root view and gives them to the abstract
 * parent. mapBindings fills a slot array from the static id table. The private constructor casts
 * slots 1 to 7 to the parent's parameter types. It uses slot 0, the root, only to clear its tag,
 * keeping no field for it, and then registers the root and invalidates.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class ActYoutubeVideoBindingImpl extends ActYoutubeVideoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot order mirrors the parent constructor. For example, R.id.youtube_view goes to slot 2
        // and becomes youtubeView, and R.id.ll_down_timer goes to slot 7 and becomes llDownTimer.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.youtube_view, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_time_land, 4);
        sViewsWithIds.put(R.id.tv_time_land_complete, 5);
        sViewsWithIds.put(R.id.rl_time_land, 6);
        sViewsWithIds.put(R.id.ll_down_timer, 7);
    }


    public ActYoutubeVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActYoutubeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (YouTubePlayerView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (RelativeLayout) bindings[6], (LinearLayout) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Registration comes after the root's tag is cleared and before invalidateAll, so the
        // final step runs with the root already registered.
        setRootTag(root);
        invalidateAll();
    }
}
