/*
 * Hosts three VIP tier pages in a tabbed pager and opens on the tier passed in the "type" extra.
 * init reads the extra, sets up the title bar, and then builds the fragments and tab titles. The
 * tabs are linked to the pager before they get their titles. Each fragment gets its own tier key
 * and the launch tier.
 */
package com.brivato.football.team;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.base.ViewPagerAdapter;
import com.brivato.football.databinding.ActMyTeamVipBinding;
import com.brivato.football.team.contract.MyTeamVipContract;
import com.brivato.football.team.presenter.MyTeamVipPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTeamVipActivity extends BaseActivity<MyTeamVipPresenter> implements MyTeamVipContract.MyTeamVipView {

    /**
     * A tier value minus one is the pager index, so VIP1 opens the first tab.
     */
    public static final int VIP1 = 1;
    public static final int VIP2 = 2;
    public static final int VIP3 = 3;
    private final List<String> title = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private ActMyTeamVipBinding mDataBinding;
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_team_vip;
    }

    @Override
    protected MyTeamVipPresenter initPresenter() {
        return  new MyTeamVipPresenter(this);
    }

    @Override
    protected void init() {
        // Without the extra the value is 0, and the pager is later asked for index -1, which
        // ViewPager clamps to the first page.
        mType = getIntent().getIntExtra("type", 0);
        initView();
        initFragment();
    }

    private void initFragment() {
        // Fragments, titles and tabs share the same order, so the index in one list matches the
        // index in the others.
        fragments.add(MyTeamVipFragment.getInstance("1",mType));
        fragments.add(MyTeamVipFragment.getInstance("2",mType));
        fragments.add(MyTeamVipFragment.getInstance("3",mType));
        title.add(getString(R.string.fra_team_vip_fragment1));
        title.add(getString(R.string.fra_team_vip_fragment2));
        title.add(getString(R.string.fra_team_vip_fragment3));
        mDataBinding.viewPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all three fragments alive while the user switches
        // tabs.
        mDataBinding.viewPage.setOffscreenPageLimit(fragments.size());
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPage);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles have to be set
        // after that call.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);

            if (tab != null) {
                tab.setText(title.get(i));
            }
        }
        // This must run after the adapter is set, or the pager has no pages to select.
        mDataBinding.viewPage.setCurrentItem(mType - 1);
    }

    private void initView() {
        mDataBinding = (ActMyTeamVipBinding) mBinding;
        ImageView imageView = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        imageView.setImageResource(R.drawable.back_black);
        imageView.setOnClickListener(v -> finish());
        View viewById = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams1 = viewById.getLayoutParams();
        // The placeholder view is given the status bar height, so the title row sits below the
        // status bar.
        layoutParams1.height = DisplayHelper.getStatusBarHeight(this);
        viewById.setLayoutParams(layoutParams1);

        TextView tv_title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tv_title.setTextColor(getResources().getColor(R.color.title_color));
        tv_title.setText(getString(R.string.act_team_vip_title));
    }
}
