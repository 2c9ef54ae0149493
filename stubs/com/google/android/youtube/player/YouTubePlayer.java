package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's player (the API is not served), with the members
 * the app calls. {@link YouTubePlayerView} gives the one implementation.
 */
public interface YouTubePlayer {

    void setPlayerStyle(PlayerStyle style);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void cueVideo(String videoId);

    boolean isPlaying();

    void play();

    void pause();

    int getDurationMillis();

    /**
     * Only CHROMELESS here; the real enum also has DEFAULT and MINIMAL.
     */
    enum PlayerStyle {
        CHROMELESS
    }

    enum ErrorReason {
        UNEXPECTED_SERVICE_DISCONNECTION
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }
}
