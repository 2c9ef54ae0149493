/*
 * Hosts the four main pages in a ViewPager, driven by a horizontal tab list that cannot scroll,
 * and keeps the tabs' selected flags in step with the pager's current item. init registers for
 * EventBus and fires the presenter's gift, gift-switch and schema requests, then builds the
 * fragments and tabs. The gift results come back through GiftSuccess and giftSwitchSuccess and are
 * stored in ZSp. A LanguageChangeEvent recreates the activity, and a new intent carrying an index
 * extra switches the page.
 */
package com.brivato.football.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.base.ViewPagerAdapter;
import com.brivato.football.bean.IconBean;
import com.brivato.football.databinding.ActivityMainBinding;
import com.brivato.football.event.LanguageChangeEvent;
import com.brivato.football.home.HomeFragment;
import com.brivato.football.main.adapter.TabAdapter;
import com.brivato.football.main.contract.MainContract;
import com.brivato.football.main.presenter.MainPresenter;
import com.brivato.football.mine.MineFragment;
import com.brivato.football.order.OrderFragment;
import com.brivato.football.team.MyTeamFragment;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.ZSp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.MainView {

    private List<Fragment> fragments = new ArrayList<>();

    private ActivityMainBinding mDataBinding;
    List<IconBean> mList = new ArrayList<>();
    private TabAdapter mAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void init() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mDataBinding = (ActivityMainBinding) mBinding;
        EventBus.getDefault().register(this);
        initData();
        initView();
        initFragment();
        initTab();
    }

    private void initData() {
        mPresenter.requestGift();
        mPresenter.requestGiftSwitch();
        mPresenter.requestNativeSchemas();

    }

    private void initView() {

    }

    /**
     * setIntent must come first so that initJump, which reads getIntent, sees the new extras
     * rather than the ones that launched the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        initJump();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initJump() {
        Intent intent = getIntent();
        if (intent != null) {
            // Index 0 is also the default when the extra is missing, so it is skipped. A value of
            // 2 selects the team tab, while 0 leaves the current page unchanged.
            int index = intent.getIntExtra("index", 0);
            if (index != 0) {
                setCurrentFragment(index);
            }
        }
    }

    private void initTab() {

        // Tab positions must match the fragment order in initFragment (home, order, team, mine),
        // because a tapped position is passed straight to the pager. The list is cleared first so
        // that a repeated call does not duplicate tabs. Only home starts selected.
        mList.clear();
        IconBean homeIcon = new IconBean();
        homeIcon.setName(getString(R.string.act_main_home));
        homeIcon.setTag("home");
        homeIcon.setSelect(true);
        homeIcon.setLight(R.drawable.item_home_par);
        homeIcon.setDark(R.drawable.item_home_nor);
        mList.add(homeIcon);

        IconBean orderIcon = new IconBean();
        orderIcon.setName(getString(R.string.act_main_order));
        orderIcon.setTag("order");
        orderIcon.setLight(R.drawable.item_order_par);
        orderIcon.setDark(R.drawable.item_order_nor);
        mList.add(orderIcon);

        IconBean invitationIcon = new IconBean();
        invitationIcon.setName(getString(R.string.act_main_team));
        invitationIcon.setTag("team");
        invitationIcon.setLight(R.drawable.item_team_par);
        invitationIcon.setDark(R.drawable.item_team_nor);
        mList.add(invitationIcon);


        IconBean mineIcon = new IconBean();
        mineIcon.setName(getString(R.string.act_main_mine));
        mineIcon.setTag("mine");
        mineIcon.setLight(R.drawable.item_mine_par);
        mineIcon.setDark(R.drawable.item_mine_nor);
        mList.add(mineIcon);
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mAdapter = new TabAdapter(mList);
        mDataBinding.rvTab.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Position 2 is the team tab. Without stored register data, the login screen opens and
            // the tab does not change; with it, an analytics event is logged and the switch goes
            // ahead.
            if (i == 2){
                if (SPUtilHelper.getRegisterData() == null){
                    TaskActLaunchHelper.jumpLoginActivity(this,null);
                    return;
                }else {
                    if (mFirebaseAnalytics != null)
                        mFirebaseAnalytics.logEvent("golfutbol_team", new Bundle());
                }
            }


            // Exactly one IconBean is marked selected. The whole list is then redrawn and the
            // pager jumps to the page without animation.
            for (int j = 0; j < mList.size(); j++){
                if (j != i){
                    mList.get(j).setSelect(false);
        }else {
                    mList.get(j).setSelect(true);
                }
                }
            mAdapter.notifyDataSetChanged();
            mDataBinding.viewPage.setCurrentItem(i, false);

    });
    }

    //设置fragment
    private void initFragment() {
        fragments.add(new HomeFragment());
        fragments.add(new OrderFragment());
        fragments.add(new MyTeamFragment());
        fragments.add(new MineFragment());
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count keeps all four fragments alive when switching tabs.
        mDataBinding.viewPage.setOffscreenPageLimit(fragments.size());
        mDataBinding.viewPage.setAdapter(viewPagerAdapter);
    }

    //设置当前切换的页面
    private void setCurrentFragment(int index) {
        for (int j = 0; j < mList.size(); j++){
            if (j != index){
                mList.get(j).setSelect(false);
            }else {
                mList.get(j).setSelect(true);
            }
        }
        mAdapter.notifyDataSetChanged();
        mDataBinding.viewPage.setCurrentItem(index, false);
    }

    @Subscribe
    public void onEvent(LanguageChangeEvent event) {
        recreate();
    }

    /**
     * Unregisters from EventBus, balancing the registration made in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the string returned by the gift request under new_user_bonus_bg. giftSwitchSuccess
     * stores its string under new_user_bonus_switch.
     */
    @Override
    public  void GiftSuccess(String s){
        ZSp.saveString("new_user_bonus_bg", s);
    }

    @Override
    public void giftSwitchSuccess(String s) {
        ZSp.saveString("new_user_bonus_switch", s);
    }
}
