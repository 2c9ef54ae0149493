/*
 * Home screen fragment that fills a swiping banner carousel, two match lists, a flipping notice
 * bar, a popup dialog and a group link button from its presenter's answers. init wires the
 * binding, adapters and click handlers before initData fires the presenter requests, and each
 * HomeView success callback then updates the views. Both match adapters share one list of at most
 * four games, which a one-second RxJava timer refreshes with a "time" payload. A three-second
 * timer advances the banner unless a finger is on it, and onDestroy disposes both timers.
 */
package com.brivato.football.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.brivato.football.R;
import com.brivato.football.base.BaseFragment;
import com.brivato.football.bean.BannerModel;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.GameBean;
import com.brivato.football.bean.MineNoticeModel;
import com.brivato.football.bean.NoticeBean;
import com.brivato.football.common.MyLayoutManager;
import com.brivato.football.databinding.FragHomeV1Binding;
import com.brivato.football.home.adapter.BannerAdapter;
import com.brivato.football.home.adapter.MatchAdapter;
import com.brivato.football.home.contract.HomeContract;
import com.brivato.football.home.presenter.HomePresenter;
import com.brivato.football.mine.NoticeActivity;
import com.brivato.football.utils.Arith;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.RomanDisplayGenerator;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.ToastUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.HomeView {
    /**
     * Typed view of mBinding, assigned in initView; every other method reaches views through it,
     * so initView has to run before anything touches the layout.
     */
    private FragHomeV1Binding mDataBinding;
    private List<BannerModel> mBannerList = new ArrayList<>();
    private BannerAdapter mBannerAdapter;
    private MyLayoutManager bannerLayoutManager;
    /**
     * True while a finger is down on the banner; the touch listener writes it and the banner timer
     * reads it, both on the main thread.
     */
    private boolean mBannerStop;
    private MatchAdapter mGameAdapter;
    private MatchAdapter mGuessGameAdapter;
    /**
     * Shared by mGameAdapter and mGuessGameAdapter, so one change shows in both lists; the row
     * click handlers index into it by adapter position.
     */
    private List<GameBean> mGameList = new ArrayList<>();

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Countdown subscription from initCountDownTimer, replaced on each game list load.
     */
    private Disposable disposable;
    /**
     * Banner rotation subscription from bannerAutoScroll, replaced on each banner load with more
     * than one item.
     */
    private Disposable bannerDisposable;

    @Override
    protected void lazyLoad() {
        // The game list is requested again on every lazy load. The notice bar is then shown and
        // started, or hidden and stopped, with even odds, and the choice is recorded in
        // isShowNotice.
        mPresenter.requestGameList();

        Random random = new Random();
        if (random.nextBoolean()) {
            mDataBinding.tvNotice.startFlipping();
            mDataBinding.rlNotice.setVisibility(View.VISIBLE);
            isShowNotice = true;
        } else {
            mDataBinding.tvNotice.stopFlipping();
            mDataBinding.rlNotice.setVisibility(View.GONE);
            isShowNotice = false;
        }
    }

    @Override
    protected void onInvisible() {
        isShowNotice = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_v1;
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected void init() {
        // Analytics is fetched first, then views, then adapters, and only then the requests, so
        // every success callback finds its adapter already attached.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        initView();
        initAdapter();
        initData();
    }

    /**
     * Fires five presenter requests without waiting on any of them; each result comes back through
     * its HomeView callback below.
     */
    private void initData() {
        mPresenter.requestNotice();
        mPresenter.requestBanner();
        mPresenter.requestGameList();
        mPresenter.requestGroupUrl();
        mPresenter.requestAdvertImageUrl();
    }

    private void initAdapter() {
        // Vertical scrolling is switched off for this list and for rvCorrMatch.
        mDataBinding.rvMatch.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mGameAdapter = new MatchAdapter(mGameList);
        mDataBinding.rvMatch.setAdapter(mGameAdapter);
        // Rows of rvMatch open the guess screen with type "2", the same type the rlUnGuess card
        // passes. Rows of rvCorrMatch below use "1", matching rlGuess.
        mGameAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent it = new Intent();
            it.putExtra("type", "2");
            it.putExtra("gid", mGameList.get(position).getId());
            it.putExtra("source", "home");
            TaskActLaunchHelper.jumpGuessMatchActivity(getContext(), it);
        });

        mDataBinding.rvCorrMatch.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mGuessGameAdapter = new MatchAdapter(mGameList);
        mDataBinding.rvCorrMatch.setAdapter(mGuessGameAdapter);
        mGuessGameAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent it = new Intent();
            it.putExtra("type", "1");
            it.putExtra("gid", mGameList.get(position).getId());
            it.putExtra("source", "home");
            TaskActLaunchHelper.jumpGuessMatchActivity(getContext(), it);
        });

        bannerLayoutManager = new MyLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mDataBinding.banner.setLayoutManager(bannerLayoutManager);
        mBannerAdapter = new BannerAdapter(getContext(), mBannerList);
        // PagerSnapHelper makes a fling or the timer's smooth scroll settle on one whole banner.
        new PagerSnapHelper().attachToRecyclerView(mDataBinding.banner);
        mDataBinding.banner.setAdapter(mBannerAdapter);
        // The carousel starts at adapter position 100 before any banner data arrives, and the
        // timer later moves forward from whichever item is first visible.
        mDataBinding.banner.scrollToPosition(100);
        // Pause the banner auto scroll while the user is touching it
        mDataBinding.banner.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    mBannerStop = true;
                } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                    mBannerStop = false;
                }
                // Returning false leaves the gesture to the RecyclerView, so the user can still
                // swipe; the listener only records the pause flag.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    private void initView() {
        mDataBinding = (FragHomeV1Binding) mBinding;

        Log.e("test", "ScreenWidth=" + ScreenUtils.getScreenWidth());
        ViewGroup.LayoutParams lp = mDataBinding.rlUnGuess.getLayoutParams();
        // The card height follows the screen width at a 2.88 ratio, truncated to int. A 1080 px
        // wide screen gives 1080 / 2.88 = 375 px.
        lp.height = (int) (ScreenUtils.getScreenWidth() / 2.88);
        Log.e("test", "height=" + lp.height);
        mDataBinding.rlUnGuess.setLayoutParams(lp);

        // Each card logs its Firebase event only when analytics was obtained. It then opens the
        // more-matches screen with type "2" here and type "1" for rlGuess.
        mDataBinding.rlUnGuess.setOnClickListener(v -> {
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.logEvent("golfutbol_index_anti", new Bundle());
            }
            Intent it = new Intent();
            it.putExtra("type", "2");
            TaskActLaunchHelper.jumpMoreMatchActivity(getContext(), it);
        });
        mDataBinding.rlGuess.setOnClickListener(v -> {
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.logEvent("golfutbol_index_correct", new Bundle());
            }
            Intent it = new Intent();
            it.putExtra("type", "1");
            TaskActLaunchHelper.jumpMoreMatchActivity(getContext(), it);
        });
    }

    /**
     * Set true in onStart and when lazyLoad shows the bar. Set false in onStop, in onInvisible and
     * when lazyLoad hides the bar.
     */
    private boolean isShowNotice;

    @Override
    public void onStart() {
        super.onStart();
        isShowNotice = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isShowNotice = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disposals below run after super.onDestroy and the EventBus unregister, so no tick
        // reaches the views once the fragment is torn down.
        EventBus.getDefault().unregister(this);
        // The countdown and banner timers post to views on the main thread, so they are stopped
        // once the fragment is destroyed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
            bannerDisposable = null;
        }
    }

    @Override
    public void noticeSuccess(BasePageBean<MineNoticeModel> result) {
        // Builds ten lines from the act_home_notice format. Each line takes a string from
        // RomanDisplayGenerator.getRandomEmail(6, 10, "*") and one from getRandomAmount(), and the
        // flipping notice view gets the whole list.
        List<String> notices = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String notice = String.format(getString(R.string.act_home_notice), RomanDisplayGenerator.getRandomEmail(6, 10, "*"), RomanDisplayGenerator.getRandomAmount());
            notices.add(notice);
        }
        mDataBinding.tvNotice.startWithList(notices);
    }

    @Override
    public void bannerSuccess(List<BannerModel> result) {
        mBannerList.clear();
        mBannerList.addAll(result);
        mBannerAdapter.notifyDataSetChanged();

        // Rotation starts only with two or more banners. With one or none the old timer is not
        // touched here.
        if (mBannerList.size() > 1) {
            bannerAutoScroll();
        }
    }

    private void bannerAutoScroll() {
        // Every 3 seconds the carousel advances one page past the first visible item, unless a
        // finger is down on it. A timer left from an earlier banner load is stopped first.
        if (bannerDisposable != null) {
            bannerDisposable.dispose();
        }
        bannerDisposable = Observable.interval(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (!mBannerStop) {
                            // Targets one past the first visible item, which PagerSnapHelper turns
                            // into the next page: first visible position 100 scrolls to 101.
                            mDataBinding.banner.smoothScrollToPosition(bannerLayoutManager.findFirstVisibleItemPosition() + 1);
                        }
                    }
                });
    }

    /**
     * Runs after every game list load. The old subscription is disposed first so only one
     * countdown ticks.
     */
    private void initCountDownTimer() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        for (int i = 0; i < mGameList.size(); i++) {
                            GameBean gameBean = mGameList.get(i);
                            // Every second each game's show time is rebuilt by
                            // DateUtil.generateTime. Its input is the value Arith.subStr2Long
                            // gives for the game's start time and the current epoch milliseconds,
                            // both passed as strings.
                            gameBean.setShowTime(DateUtil.generateTime(Arith.subStr2Long(gameBean.getStartTime(), System.currentTimeMillis() + "")));
                        }
                        // A payload on notifyItemRangeChanged lets each adapter rebind only the
                        // "time" part of every row in both lists.
                        mGameAdapter.notifyItemRangeChanged(0, mGameList.size(), "time");
                        mGuessGameAdapter.notifyItemRangeChanged(0, mGameList.size(), "time");
                    }
                });
    }

    @Override
    public void gameListSuccess(BasePageBean<GameBean> result) {
        // The list is cleared first, so a response with a null list leaves both match lists empty.
        mGameList.clear();
        List<GameBean> gameBeanList = result.getList();
        if (gameBeanList != null) {
            // Keeps at most the first four games: a page of six shows games 0 to 3, and a page of
            // three or four shows all of them.
            if (gameBeanList.size() > 4) {
                mGameList.add(gameBeanList.get(0));
                mGameList.add(gameBeanList.get(1));
                mGameList.add(gameBeanList.get(2));
                mGameList.add(gameBeanList.get(3));
            } else {
                mGameList.addAll(gameBeanList);
            }
        }
        mGameAdapter.notifyDataSetChanged();
        mGuessGameAdapter.notifyDataSetChanged();

        // The countdown restarts even for an empty list; it then ticks with zero rows to update.
        initCountDownTimer();
    }

    @Override
    public void advertImageUrlSuccess(NoticeBean result) {
        // Inflated without a parent, so the root's size comes from the window layout set below
        // rather than from layout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_advert, null);
        Dialog dialog = new Dialog(getContext(), R.style.TipsDialog);
        dialog.setContentView(view);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvOpen = view.findViewById(R.id.tv_open);
        tvTitle.setText(result.getTitle());
        // HTML content is applied only when non-empty; otherwise tv_content keeps its layout text.
        // Either way the view scrolls its own text.
        if (!TextUtils.isEmpty(result.getContent())) {
            tvContent.setText(Html.fromHtml(result.getContent()));
        }
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvOpen.setOnClickListener(v -> {
            Intent it = new Intent();
            it.putExtra("code", result.getCode());
            // The content code and NoticeActivity's tag constant go to the notice detail screen,
            // and the dialog closes after the launch call.
            it.putExtra("tag", NoticeActivity.REQ_CODE_805305);
            TaskActLaunchHelper.jumpNoticeDetailActivity(getContext(), it);
            dialog.dismiss();
        });
        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Not cancelable, so the back key and outside taps are ignored; only the close icon or the
        // open button dismisses the full-screen dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void groupUrlSuccess(String result) {
        // The listener captures this URL, and with an empty URL taps do nothing.
        mDataBinding.ivTelegram.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(result)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
                    if (result.startsWith("https://t.me")) {
                        intent.setPackage("org.telegram.messenger");
                    } else if (result.startsWith("https://chat.")) {
                        intent.setPackage("com.whatsapp");
                    }
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.show(getString(R.string.act_main_telegram));
                    e.printStackTrace();
                }
            }
        });
    }
}
