package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the YouTube Android Player API's view (the API is not served). It shows nothing and
 * fetches nothing: {@link #initialize} answers with a player on the main thread; the player reports a
 * cued video loaded with a duration ({@link #setCuedVideoDurationMillis}, 30 s unless set) and plays
 * it by the clock: the position advances while playing, and at the duration the video ends.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private static int cuedVideoDurationMillis = 30_000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The duration every cued video reports from now on (tests set a short one). */
    public static void setCuedVideoDurationMillis(int durationMillis) {
        cuedVideoDurationMillis = durationMillis;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        Player player = new Player();
        handler.post(() -> listener.onInitializationSuccess(this, player, false));
    }

    private final class Player implements YouTubePlayer {

        private PlayerStateChangeListener listener;
        private String videoId;
        private int durationMillis;
        /** Position when last paused or cued. */
        private long positionMillis;
        /** Clock time play() was called, or -1 while not playing. */
        private long playingSince = -1;
        private final Runnable endVideo = this::endVideo;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void cueVideo(String videoId) {
            pause();
            this.videoId = videoId;
            this.durationMillis = 0;
            this.positionMillis = 0;
            if (listener != null) {
                listener.onLoading();
            }
            handler.post(() -> {
                // The duration comes from the static setting, not from any video, and stays 0
                // until this posted task runs.
                durationMillis = cuedVideoDurationMillis;
                if (listener != null) {
                    listener.onLoaded(videoId);
                }
            });
        }

        @Override
        public boolean isPlaying() {
            return playingSince >= 0;
        }

        @Override
        public void play() {
            if (videoId == null || durationMillis == 0 || isPlaying() || positionMillis >= durationMillis) {
                return;
            }
            // Nothing is shown or fetched. The video just ends by a timer once the time left has
            // passed, that is durationMillis minus positionMillis.
            playingSince = SystemClock.uptimeMillis();
            handler.postDelayed(endVideo, durationMillis - positionMillis);
            if (listener != null && positionMillis == 0) {
                listener.onVideoStarted();
            }
        }

        @Override
        public void pause() {
            if (!isPlaying()) {
                return;
            }
            positionMillis = Math.min(durationMillis, positionMillis + SystemClock.uptimeMillis() - playingSince);
            playingSince = -1;
            handler.removeCallbacks(endVideo);
        }

        @Override
        public int getDurationMillis() {
            return durationMillis;
        }

        private void endVideo() {
            positionMillis = durationMillis;
            playingSince = -1;
            if (listener != null) {
                listener.onVideoEnded();
            }
        }
    }
}
