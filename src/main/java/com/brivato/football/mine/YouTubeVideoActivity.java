/*
 * Plays one YouTube video whose id comes from the "ext" intent extra, and counts down the video's
 * length in seconds. When the countdown ends, the claim button is enabled, and tapping it asks the
 * presenter for a bonus. init binds views and starts player initialization,
 * onInitializationSuccess cues the video, and the state listener's onLoaded starts the countdown
 * and playback. Focus changes pause or resume the player and stop or restart the countdown from
 * mDownTime. Orientation changes switch between the portrait layout (title bar, 320dp player,
 * tvTime) and a full-screen landscape layout. BonusPostSuccess closes the screen and posts a
 * VideoEvent.
 */
package com.brivato.football.mine;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivato.football.R;
import com.brivato.football.constant.SystemConstants;
import com.brivato.football.databinding.ActYoutubeVideoBinding;
import com.brivato.football.event.VideoEvent;
import com.brivato.football.mine.contract.YouTubeVideoContract;
import com.brivato.football.mine.presenter.YouTubeVideoPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;
import com.brivato.football.youtube.YouTubeFailureRecoveryActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class YouTubeVideoActivity extends YouTubeFailureRecoveryActivity<YouTubeVideoPresenter> implements YouTubeVideoContract.YouTubeVideoView {

    private ActYoutubeVideoBinding mDataBinding;
    private MyPlayerStateChangeListener playerStateChangeListener;
    private String mVideoId;
    private YouTubePlayer player;
    /**
     * Seconds left, rewritten on every tick. At 0, either before any tick or after the final one,
     * the focus handler does not restart the countdown.
     */
    private long mDownTime;
    /**
     * The running countdown subscription; disposed and set to null on focus loss and in onDestroy.
     */
    private Disposable disposable;
    /**
     * Either "portrait" or "land". It decides which text view the countdown writes to and whether
     * DownTimerFinish shows the landscape completion controls.
     */
    private String layoutMode = "portrait";

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return mDataBinding.youtubeView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_youtube_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView(String) dereferences mDataBinding, so it must run after init has bound the
        // views during super.onCreate.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            layoutMode = "portrait";
        } else {
            layoutMode = "land";
        }
        initView(layoutMode);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e("test", "onWindowFocusChanged=" + hasFocus);
        if (player != null) {
            // On focus gain with the player paused, playback resumes and a new countdown starts
            // from mDownTime; for example, pausing with 37 left restarts a 37-second countdown.
            // Losing focus pauses the player and stops the ticks.
            if (hasFocus && !player.isPlaying()) {
                player.play();
                if (mDownTime != 0) {
                    initCountDownTimer((int) mDownTime);
                }
            } else if (!hasFocus) {
                player.pause();
                if (disposable != null) {
                    disposable.dispose();
                    disposable = null;
                }
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("test", " -- onConfigurationChanged");
        // Re-applies the layout for the new orientation. A running countdown keeps going, and its
        // next tick writes to the text view for the new mode.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            layoutMode = "portrait";
            initView(layoutMode);
            Log.d("test", " -- onConfigurationChanged " + " 可以在竖屏方向 to do something");
        } else {
            //横屏
            layoutMode = "land";
            initView(layoutMode);
            Log.d("test", " -- onConfigurationChanged " + " 可以在横屏方向 to do something");
        }
    }

    private void initView(String type) {
        // Portrait shows the title and a 320dp-high, full-width player with tvTime. Landscape
        // hides both and lets the player fill its parent, and the countdown then goes to
        // tvTimeLand.
        if (TextUtils.equals(type, "portrait")) {
            mDataBinding.rlTitle.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mDataBinding.youtubeView.getLayoutParams();
            layoutParams.height = DisplayHelper.dp2px(320);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mDataBinding.youtubeView.setLayoutParams(layoutParams);
            mDataBinding.tvTime.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rlTitle.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = mDataBinding.youtubeView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mDataBinding.youtubeView.setLayoutParams(layoutParams);
            mDataBinding.tvTime.setVisibility(View.GONE);
        }

    }

    @Override
    protected YouTubeVideoPresenter initPresenter() {
        return new YouTubeVideoPresenter(this);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // The video id is read before initialization so onInitializationSuccess can cue it.
            mVideoId = intent.getStringExtra("ext");
        }
        initView();
        initVideo();
    }

    private void initVideo() {
        // The listener is created here and attached to the player in onInitializationSuccess.
        playerStateChangeListener = new MyPlayerStateChangeListener();
    }

    private void initView() {
        mDataBinding = (ActYoutubeVideoBinding) mBinding;
        mDataBinding.rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        UIStatusBarHelper.setStatusBarLightMode(this);
        ImageView iv_back = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> finish());
        iv_back.setImageResource(R.drawable.back_black);
        View statusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        TextView mTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        mTitle.setTextColor(getResources().getColor(R.color.title_color));
        mTitle.setText(R.string.act_daily_video_task);

        // Starts player initialization with DEVELOPER_KEY and this activity as listener. Results
        // arrive in onInitializationSuccess or onInitializationFailure.
        mDataBinding.youtubeView.initialize(SystemConstants.DEVELOPER_KEY, this);

        // The portrait claim button stays disabled until DownTimerFinish enables it. Both claim
        // buttons send the same "2" argument to the presenter.
        mDataBinding.tvTime.setEnabled(false);
        mDataBinding.tvTime.setOnClickListener(view -> mPresenter.requestBonusPost("2"));
        mDataBinding.tvTimeLandComplete.setOnClickListener(view -> mPresenter.requestBonusPost("2"));

    }


    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        super.onInitializationFailure(provider, errorReason);
        // When the player cannot initialize, the countdown is skipped and the claim controls are
        // enabled at once.
        DownTimerFinish();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {
        this.player = player;
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);//不显示播放器自带控件
        player.setPlayerStateChangeListener(playerStateChangeListener);//播放器状态处理
        // The video is cued only on a fresh initialization with a non-empty id. cueVideo does not
        // start playback; onLoaded does.
        if (!wasRestored && !TextUtils.isEmpty(mVideoId)) {
            player.cueVideo(mVideoId);// 加载视频
        }
    }

    /**
     * Records a state string for logging; only onLoaded affects behaviour.
     */
    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {
        private String playerState = "UNINITIALIZED";

        /**
         * 视频正在加载时调用。
         */
        @Override
        public void onLoading() {
            playerState = "LOADING";
        }

        /**
         * 视频加载完成时调用，开始倒计时并播放。
         */
        @Override
        public void onLoaded(String videoId) {
            playerState = String.format("LOADED %s", videoId);
            // Integer division truncates to whole seconds; for example, 95,800 ms becomes 95.
            int durationMillis = player.getDurationMillis() / 1000;//单位S
            Log.e("test", "durationMillis=" + durationMillis);
            initCountDownTimer(durationMillis);
            if (player != null) {
                player.play();
            }
        }

        /**
         * 播放广告时调用。
         */
        @Override
        public void onAdStarted() {
            playerState = "AD_STARTED";
            Log.e("test", "playerState=" + playerState);
        }

        /**
         * 第一次可以开始渲染视频时调用
         */
        @Override
        public void onVideoStarted() {
            playerState = "VIDEO_STARTED";
            Log.e("test", "playerState=" + playerState);
        }

        /**
         * 当不能渲染更多的视频帧时调用，因为视频已经结束。
         */
        @Override
        public void onVideoEnded() {
            playerState = "VIDEO_ENDED";
            Log.e("test", "playerState=" + playerState);
        }

        /**
         * 如果在试图加载播放器或视频时发生错误，则调用。
         */
        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            playerState = "ERROR (" + errorReason + ")";
            if (errorReason == YouTubePlayer.ErrorReason.UNEXPECTED_SERVICE_DISCONNECTION) {
            }
            Log.e("test", "playerState=" + playerState);
        }
    }

    @Override
    public void BonusPostSuccess() {
        // Closes the screen, then posts VideoEvent(2) to EventBus subscribers.
        finish();
        EventBus.getDefault().post(new VideoEvent(2));
    }

    /**
     * 倒计时方法
     */
    private void initCountDownTimer(int durationMillis) {//durationMillis单位S
        // interval emits 0, 1, 2 … once a second, starting one second after subscribing, and
        // take(n + 1) keeps n + 1 ticks, so the text counts from n down to 0 before completion
        // calls DownTimerFinish. For example, n = 3 shows 3S, 2S, 1S, 0S over four seconds and
        // then finishes. Ticks arrive on the main thread, so views are updated directly. Errors
        // are swallowed.
        disposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).take(durationMillis + 1).subscribe(
                        new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mDownTime = durationMillis - aLong;
                                String text = String.valueOf(durationMillis - aLong);
                                if (TextUtils.equals(layoutMode, "portrait")) {
                                    mDataBinding.tvTime.setText(text + "S");
                                } else {
                                    mDataBinding.tvTimeLand.setText(text + "S");
                                }
                            }

                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                DownTimerFinish();
                            }
                        }
                );

    }

    private void DownTimerFinish() {
        // Relabels, restyles and enables tvTime. In landscape it also hides the countdown row and
        // shows the completion button. It is reached from both countdown completion and
        // initialization failure.
        mDataBinding.tvTime.setText(getString(R.string.act_daily_determine));
        mDataBinding.tvTime.setBackgroundResource(R.drawable.shape_solid_project_color_r5);
        mDataBinding.tvTime.setEnabled(true);
        if (TextUtils.equals(layoutMode, "land")) {
            mDataBinding.rlTimeLand.setVisibility(View.VISIBLE);
            mDataBinding.llDownTimer.setVisibility(View.GONE);
            mDataBinding.tvTimeLandComplete.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the player and stops the countdown so no tick touches views after destroy.
        player = null;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
