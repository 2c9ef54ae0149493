/*
 * Shows the user's team level, experience progress, member counts per tier and profit summary.
 * When registration data exists, the presenter fetches team info and profit and calls back
 * teamInfoSuccess and teamProfitSuccess. Without it, the figures are set to zero. Profit rows open
 * the profit screen with a date range, and VIP rows open the VIP screen at a given tier. Two tip
 * dialogs are built on first tap and reused afterwards.
 */
package com.brivato.football.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseFragment;
import com.brivato.football.bean.ProfitItemBean;
import com.brivato.football.bean.TeamInfoBean;
import com.brivato.football.bean.TeamProfitBean;
import com.brivato.football.common.CommonDialogNew;
import com.brivato.football.databinding.ActMyTeamBinding;
import com.brivato.football.team.adapter.TeamProfitAdapter;
import com.brivato.football.team.contract.MyTeamContract;
import com.brivato.football.team.presenter.MyTeamPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyTeamFragment extends BaseFragment<MyTeamPresenter> implements
        MyTeamContract.MyTeamView, View.OnClickListener {

    private TeamProfitAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so teamProfitSuccess refills it in place and then
     * notifies the adapter.
     */
    private List<ProfitItemBean> mList = new ArrayList<>();

    /**
     * Created lazily on the first tap and kept for later taps.
     */
    private CommonDialogNew mTeamTipsDialog;
    private CommonDialogNew mTeamBenefitsDialog;
    private ActMyTeamBinding mDataBinding;
    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void lazyLoad() {
        // Uses mDataBinding, so init must have run before lazyLoad.
        if (SPUtilHelper.getRegisterData() != null) {
            mPresenter.requestTeamInfo();
            mPresenter.requestTeamProfit();
        } else {
            // Placeholder values for a user without registration data; no request is sent.
            mDataBinding.tvLevel.setText(String.format(getString(R.string.fra_team_my_levle), "0"));
            mDataBinding.tvTodayMoney.setText("0");
            mDataBinding.tvYesterdayMoney.setText("0");
            mDataBinding.tvTotalMoney.setText("0");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_team;
    }

    @Override
    protected MyTeamPresenter initPresenter() {
        return new MyTeamPresenter(this);
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void init() {
        // Analytics is set up before the views so that onClick can log events.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        initView();
        initAdapter();
        initData();

    }

    private void initAdapter() {
        mDataBinding.rvBenefits.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TeamProfitAdapter(mList);
        mDataBinding.rvBenefits.setAdapter(mAdapter);
    }

    private void initView() {
        // Must come first in init, because every other step reads mDataBinding.
        mDataBinding = (ActMyTeamBinding) mBinding;
        View viewById = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams1 = viewById.getLayoutParams();
        // Sizes the placeholder view to the status bar height so the content starts below it.
        layoutParams1.height = DisplayHelper.getStatusBarHeight(getContext());
        viewById.setLayoutParams(layoutParams1);
        mDataBinding.rlTitle.findViewById(R.id.rl_title_layout).setVisibility(View.GONE);

        mDataBinding.rlToday.setOnClickListener(this);
        mDataBinding.rlYesterday.setOnClickListener(this);
        mDataBinding.rlOpenAllProfit.setOnClickListener(this);
        mDataBinding.rlAll.setOnClickListener(this);
        mDataBinding.rlVip1.setOnClickListener(this);
        mDataBinding.rlVip2.setOnClickListener(this);
        mDataBinding.rlVip3.setOnClickListener(this);

        mDataBinding.tvTeamTips.setOnClickListener(v -> {
            // Built once with an empty cancel text, then shown again on each later tap.
            if (mTeamTipsDialog==null){
                mTeamTipsDialog = new CommonDialogNew(getContext()).builder()
                        .setTitle(getString(R.string.act_team_vip_title))
                        .setContent(getString(R.string.act_team_vip_title_tips)).setCancelText("");
            }
            mTeamTipsDialog.show();
        });

        mDataBinding.tvTeamBenefitsTips.setOnClickListener(v -> {
            if (mTeamBenefitsDialog==null){
                mTeamBenefitsDialog =  new CommonDialogNew(getContext()).builder()
                        .setTitle(getString(R.string.act_team_team_benefits))
                        .setContent(getString(R.string.act_team_team_benefits_tips)).setCancelText("");
            }
            mTeamBenefitsDialog.show();
        });
    }

    private void initData() {
    }

    @Override
    public void teamInfoSuccess(TeamInfoBean bean) {
        // currentExp is turned into a string here so it can be compared as a BigDecimal with each
        // level's minimum experience.
        int level = bean.getLevel();
        String currentExp = String.valueOf(bean.getCurrentExp());
        mDataBinding.tvLevel.setText(String.format(getString(R.string.fra_team_my_levle), String.valueOf(level)));
        // Below level 5 the text shows the experience still needed. For example, maxExp "500" and
        // currentExp 320 give "180". Level 5 shows the max-level text, and higher levels leave the
        // text unchanged.
        if (level < 5) {
            mDataBinding.tvNextLv.setText(String.format(getString(R.string.fra_team_my_next_lv_info), sub(bean.getMaxExp(), String.valueOf(bean.getCurrentExp())), bean.getNextLevel()));
        } else if (level == 5) {
            mDataBinding.tvNextLv.setText(getString(R.string.fra_team_lv_max));
        }
        mDataBinding.tvLv1Num.setText(String.format(getString(R.string.fra_team_lv1_people_num), bean.getOneNum()));
        mDataBinding.tvLv2Num.setText(String.format(getString(R.string.fra_team_lv1_people_num), bean.getTwoNum()));
        mDataBinding.tvLv3Num.setText(String.format(getString(R.string.fra_team_lv1_people_num), bean.getThreeNum()));

        // The first five entries each fill one tier's label and icon, but the last entry, at
        // whatever index, sets the progress maximum.
        List<TeamInfoBean.LevelListBean> levelList = bean.getLevelList();

        if (levelList != null) {
            for (int i = 0; i < levelList.size(); i++) {
                TeamInfoBean.LevelListBean levelItem = levelList.get(i);
                if (i == 0) {
                    mDataBinding.tvLv1Exp.setText(levelItem.getMinExp());
                    // A tier icon is selected when current experience is at least that tier's
                    // minimum. For example, minimums 0, 100, 300, 600 and 1000 with 320 experience
                    // select tiers 1 to 3 only.
                    if (compareTo(currentExp, levelItem.getMinExp())) {
                        mDataBinding.ivLv1Icon.setSelected(true);
                    } else {
                        mDataBinding.ivLv1Icon.setSelected(false);
                    }
                } else if (i == 1) {
                    mDataBinding.tvLv2Exp.setText(levelItem.getMinExp());
                    if (compareTo(currentExp, levelItem.getMinExp())) {
                        mDataBinding.ivLv2Icon.setSelected(true);
                    } else {
                        mDataBinding.ivLv2Icon.setSelected(false);
                    }
                } else if (i == 2) {
                    mDataBinding.tvLv3Exp.setText(levelItem.getMinExp());
                    if (compareTo(currentExp, levelItem.getMinExp())) {
                        mDataBinding.ivLv3Icon.setSelected(true);
                    } else {
                        mDataBinding.ivLv3Icon.setSelected(false);
                    }
                } else if (i == 3) {
                    mDataBinding.tvLv4Exp.setText(levelItem.getMinExp());
                    if (compareTo(currentExp, levelItem.getMinExp())) {
                        mDataBinding.ivLv4Icon.setSelected(true);
                    } else {
                        mDataBinding.ivLv4Icon.setSelected(false);
                    }
                } else if (i == 4) {
                    mDataBinding.tvLv5Exp.setText(levelItem.getMinExp());
                    if (compareTo(currentExp, levelItem.getMinExp())) {
                        mDataBinding.ivLv5Icon.setSelected(true);
                    } else {
                        mDataBinding.ivLv5Icon.setSelected(false);
                    }
                }
                // The progress maximum is the last level's minimum experience, so the bar fills
                // when the top level is reached.
                if (i == levelList.size() - 1) {
                    mDataBinding.progress.setMax(Integer.valueOf(levelItem.getMinExp()));
                }
            }
            // The progress value is set only when a level list came back.
            mDataBinding.progress.setProgress(bean.getCurrentExp());
        }
        // The listener is replaced on each info callback, so it always opens the rule text of the
        // latest bean.
        mDataBinding.tvRules.setOnClickListener(view2 -> {
            String rule = bean.getRule();
            Intent intent = new Intent();
            intent.putExtra("code", rule);
            intent.putExtra("title", getString(R.string.act_team_rule));
            intent.putExtra("type", "content1");
            TaskActLaunchHelper.jumpWebViewActivity(getContext(), intent);
        });
    }

    @Override
    public void teamProfitSuccess(TeamProfitBean bean) {

        mDataBinding.tvTodayMoney.setText(bean.getToday());
        mDataBinding.tvYesterdayMoney.setText(bean.getYesterday());
        mDataBinding.tvTotalMoney.setText(bean.getTotal());
        // A null item list keeps the rows shown before. A non-null list replaces them completely.
        if (bean.getTotalItem()!=null){
            mList.clear();
            mList.addAll(bean.getTotalItem());
            mAdapter.notifyDataSetChanged();
        }
        // The four profit rows are enabled here, once profit data has arrived.
        mDataBinding.rlOpenAllProfit.setEnabled(true);
        mDataBinding.rlToday.setEnabled(true);
        mDataBinding.rlYesterday.setEnabled(true);
        mDataBinding.rlAll.setEnabled(true);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Every profit row logs the same analytics event with an empty bundle before opening the
        // profit screen.
        if (isJumpProfit(id)) {
            if (mFirebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("golfutbol_team_all", bundle);
            }
            Intent intent = new Intent();
            // Both the open-all row and the all row choose the ALL range.
            if (id == R.id.rl_open_all_profit || id == R.id.rl_all) {
                intent.putExtra("date", TeamProfitActivity.ALL);
            } else if (id == R.id.rl_today) {
                intent.putExtra("date", TeamProfitActivity.TODAY);
            } else if (id == R.id.rl_yesterday) {
                intent.putExtra("date", TeamProfitActivity.YESTERDAY);
            }
            TaskActLaunchHelper.jumpTeamProfitActivity(getContext(), intent);
        } else if (id == R.id.rl_vip1) {
            Intent intent1 = new Intent();
            intent1.putExtra("type", MyTeamVipActivity.VIP1);
            TaskActLaunchHelper.jumpMyTeamVipActivity(getContext(), intent1);
        } else if (id == R.id.rl_vip2) {
            Intent intent1 = new Intent();
            intent1.putExtra("type", MyTeamVipActivity.VIP2);
            TaskActLaunchHelper.jumpMyTeamVipActivity(getContext(), intent1);
        } else if (id == R.id.rl_vip3) {
            Intent intent1 = new Intent();
            intent1.putExtra("type", MyTeamVipActivity.VIP3);
            TaskActLaunchHelper.jumpMyTeamVipActivity(getContext(), intent1);
        }
    }

    private boolean isJumpProfit(int id) {
        return id == R.id.rl_open_all_profit
                || id == R.id.rl_today
                || id == R.id.rl_yesterday
                || id == R.id.rl_all;
    }

    /**
     * Subtracts next from prev as exact decimals and returns the result in engineering notation. A
     * null argument becomes the text "null", which BigDecimal rejects with a
     * NumberFormatException.
     */
    public String sub(String prev, String next) {
        BigDecimal result = new BigDecimal(String.valueOf(prev)).subtract(new BigDecimal(String.valueOf(next)));
        return String.valueOf(result.toEngineeringString());
    }

    /**
     * True when prev is greater than or equal to next as decimals. compareTo ignores scale, so
     * "100" and "100.0" count as equal.
     */
    public boolean compareTo(String prev, String next) {
        return new BigDecimal(String.valueOf(prev)).compareTo(new BigDecimal(String.valueOf(next))) >= 0;
    }
}
