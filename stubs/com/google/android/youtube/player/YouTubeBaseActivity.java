package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API's base activity (the API is not served): a plain
 * {@link Activity} that hosts a {@link YouTubePlayerView}.
 */
public class YouTubeBaseActivity extends Activity {
}
