/*
 * Shows one match's detail screen, with a header above two tab pages of either guess-score or
 * non-guess fragments, chosen by the "type" extra. init reads the "type", "gid" and "source"
 * extras, then builds the views, then the pages, then asks the presenter for the match detail.
 * matchDetailSuccess keeps the result, broadcasts it over EventBus to any registered subscriber
 * and fills the header. The fragments can also pull the stored result through getMatchDetailBean.
 * When the screen was opened with source "home", both back paths reopen the match list with the
 * same type before finishing.
 */
package com.brivato.football.match;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.base.ViewPagerAdapter;
import com.brivato.football.bean.MatchDetailBean;
import com.brivato.football.databinding.ActUnguessBinding;
import com.brivato.football.match.contract.GuessMatchContract;
import com.brivato.football.match.presenter.GuessMatchPresenter;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.ImgUtils;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 猜比分、非猜比分
 */
public class GuessMatchActivity extends BaseActivity<GuessMatchPresenter> implements GuessMatchContract.GuessMatchView {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> title = new ArrayList<>();
    private ActUnguessBinding mDataBinding;
    /**
     * Compared only against "1", so any other value, including null, selects the non-guess pages
     * and title.
     */
    private String mType;//1猜比分，2非猜
    private String mGid;//比赛的id
    /**
     * Only the value "home" changes behaviour: back then reopens the match list first.
     */
    private String mSource;
    /**
     * Stays null until matchDetailSuccess runs, so readers through getMatchDetailBean must allow
     * null.
     */
    private MatchDetailBean mMatchDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.act_unguess;
    }

    @Override
    protected GuessMatchPresenter initPresenter() {
        return new GuessMatchPresenter(this);
    }

    @Override
    protected void init() {
        // These extras must be read before initView and initFragment, which branch on mType and
        // pass mGid and mSource on.
        Intent intent = this.getIntent();
        mType = intent.getStringExtra("type");
        mGid = intent.getStringExtra("gid");
        mSource = intent.getStringExtra("source");

        // initView must run first because it assigns mDataBinding, which initFragment
        // dereferences.
        initView();
        initFragment();
        initData();
    }

    private void initData() {
        mPresenter.requestMatchDetail(mGid);
    }

    private void initFragment() {
        // Both branches pass page types "1" and "2" with the same match id and source, so the two
        // tabs differ only by that first argument.
        if (TextUtils.equals(mType, "1")) {
            fragments.add(GuessMatchFragment.getInstance("1", mGid, mSource));
            fragments.add(GuessMatchFragment.getInstance("2", mGid, mSource));
        }else {
            fragments.add(UnGuessMatchFragment.getInstance("1", mGid, mSource));
            fragments.add(UnGuessMatchFragment.getInstance("2", mGid, mSource));
        }


        // Titles are added in the same order as fragments, so title.get(i) names the tab for page
        // i.
        title.add(getString(R.string.act_unguess_fragment1));
        title.add(getString(R.string.act_unguess_fragment2));

        mDataBinding.viewPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count (2) keeps both fragments alive while swiping, so neither
        // is rebuilt.
        mDataBinding.viewPage.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager creates the tabs from the adapter, so the titles can only be set
        // after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPage);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(title.get(i));
            }
        }
    }

    private void initView() {
        // mBinding comes from the base class, and this cast assumes getLayoutId's layout inflates
        // ActUnguessBinding.
        mDataBinding = (ActUnguessBinding) mBinding;

        View v_status = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = v_status.getLayoutParams();
        // Sizes the spacer view to the status bar so the header starts below it.
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        v_status.setLayoutParams(layoutParams);
        //标题
        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        if (TextUtils.equals(mType, "1")){
            tvTitle.setText(getString(R.string.act_guess_title));
        }else {
            tvTitle.setText(getString(R.string.act_unguess_title));
        }
        // Light over the dark header; layout_title is dark for the light screens.
        tvTitle.setTextColor(Color.WHITE);
        ((ImageView) mDataBinding.rlTitle.findViewById(R.id.iv_back)).setColorFilter(Color.WHITE);
        //返回
        mDataBinding.rlTitle.findViewById(R.id.iv_back).setOnClickListener(view -> {
            // Any source other than "home", including null, just finishes and returns to whatever
            // screen is below.
            if (TextUtils.equals(mSource, "home")){
                Intent intent = new Intent();
                intent.putExtra("type", mType);
                TaskActLaunchHelper.jumpMoreMatchActivity(this, intent);
            }
            finish();
        });


        //背景图
        ViewGroup.LayoutParams layoutParams1 = mDataBinding.ivBg.getLayoutParams();
        // The header image height is 64% of screen width, truncated: a 1080 px wide screen gives
        // 691.2, so 691 px.
        layoutParams1.height = (int) (DisplayHelper.getScreenWidth(this) * 0.64);
        mDataBinding.ivBg.setLayoutParams(layoutParams1);
    }

    /**
     * Gives fragments pull access to the detail, because an EventBus post reaches only subscribers
     * registered when it is sent.
     */
    public MatchDetailBean getMatchDetailBean() {
        return mMatchDetailBean;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The base handling runs first, and its result is returned unchanged; the extra jump only
        // adds a navigation step.
        boolean handled = super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && TextUtils.equals(mSource, "home")){
            Intent intent = new Intent();
            intent.putExtra("type", mType);
            TaskActLaunchHelper.jumpMoreMatchActivity(this, intent);
            finish();
        }
        return handled;
    }

    @Override
    public void matchDetailSuccess(MatchDetailBean result) {
        mMatchDetailBean = result;
        // A plain post, not sticky, so GuessMatchFragment.event sees it only if that fragment has
        // already registered.
        EventBus.getDefault().post(result);
        ImgUtils.loadImage(this, result.getHomeIcon(), mDataBinding.ivTeam1);
        ImgUtils.loadImage(this, result.getAwayIcon(), mDataBinding.ivTeam2);
        mDataBinding.tvTeamName1.setText(result.getHomeTeam());
        mDataBinding.tvTeamName2.setText(result.getAwayTeam());

        // Status decides the half-score line: 1 shows the start time, 2 hides it, above 2 shows
        // the half-time score. For example, status 3 leaves it visible, sets both full scores,
        // then sets the half-time text.
        if (result.getStatus() == 2){
            mDataBinding.tvHalfScore.setVisibility(View.GONE);
        }else {
            mDataBinding.tvHalfScore.setVisibility(View.VISIBLE);
        }
        //开赛时间
        if (result.getStatus() == 1){
            mDataBinding.tvHalfScore.setText(DateUtil.format(result.getStartTime(), "HH:mm:ss"));
        }
        //比赛中或结束
        if (result.getStatus() > 1){
            mDataBinding.tvTeamScore1.setText(result.getHomeScore());
            mDataBinding.tvTeamScore2.setText(result.getAwayScore());
        }
        //结束
        if (result.getStatus() > 2){
            mDataBinding.tvHalfScore.setText(String.format(getString(R.string.act_guess_half_score),
                result.getHomeHalfScore(), result.getAwayHalfScore()));
        }

        mDataBinding.tvCharge.setText(result.getTips());
    }
}
