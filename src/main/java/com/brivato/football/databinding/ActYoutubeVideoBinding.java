/*
 * Exposes the views of a video-player layout: a title view, a YouTubePlayerView, three time
 * TextViews, a RelativeLayout holding landscape time text and a LinearLayout countdown container.
 * A subclass resolves them and passes them once through the protected constructor, and each lands
 * in a public final field.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.youtube.player.YouTubePlayerView;

/** Hand-written in the shape the data-binding compiler generates for act_youtube_video. */
public abstract class ActYoutubeVideoBinding extends BaseBinding {
    public final View rlTitle;
    public final YouTubePlayerView youtubeView;
    public final TextView tvTime;
    public final TextView tvTimeLand;
    public final TextView tvTimeLandComplete;
    public final RelativeLayout rlTimeLand;
    public final LinearLayout llDownTimer;

    /**
     * Seven views arrive in fixed order and are stored without checks, so a subclass must match
     * this order exactly.
     */
    protected ActYoutubeVideoBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, YouTubePlayerView youtubeView, TextView tvTime, TextView tvTimeLand, TextView tvTimeLandComplete, RelativeLayout rlTimeLand, LinearLayout llDownTimer) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.youtubeView = youtubeView;
        this.tvTime = tvTime;
        this.tvTimeLand = tvTimeLand;
        this.tvTimeLandComplete = tvTimeLandComplete;
        this.rlTimeLand = rlTimeLand;
        this.llDownTimer = llDownTimer;
    }
}
