/*
 * Shows two notice lists as tabs. Each tab is a NoticeFragment built with a request code and a
 * second flag. init runs initView first, so mDataBinding is set before initFragment wires the
 * ViewPager adapter and TabLayout. The tab titles are then written over the tabs by index, and the
 * pager opens on the second page.
 */
package com.brivato.football.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.base.ViewPagerAdapter;
import com.brivato.football.databinding.ActNoticeBinding;
import com.brivato.football.mine.contract.NoticeContract;
import com.brivato.football.mine.presenter.NoticePresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity<NoticePresenter> implements NoticeContract.NoticeView {

    private ActNoticeBinding mDataBinding;
    /**
     * The tab labels, which must line up index by index with fragments.
     */
    private final List<String> title = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Shared with NoticeDetailActivity, which compares its tag extra against REQ_CODE_805305 to
     * choose which timestamp to show.
     */
    public static String REQ_CODE_805315 = "805315";
    public static String REQ_CODE_805305 = "805305";

    @Override
    protected int getLayoutId() {
        return R.layout.act_notice;
    }

    @Override
    protected NoticePresenter initPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    protected void init() {
        initView();
        initFragment();
    }

    private void initFragment() {
        // Index 0 is the REQ_CODE_805315 list with flag "1", and index 1 is the REQ_CODE_805305
        // list with flag "0". The titles below must be added in the same order.
        fragments.add(NoticeFragment.getInstance(REQ_CODE_805315, "1"));
        fragments.add(NoticeFragment.getInstance(REQ_CODE_805305, "0"));

        title.add(getString(R.string.act_notice_fragment1));
        title.add(getString(R.string.act_notice_fragment2));

        mDataBinding.viewPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // With two fragments the limit is 2, so both pages stay created when the user swipes
        // between them.
        mDataBinding.viewPage.setOffscreenPageLimit(fragments.size());
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPage);
        // setupWithViewPager creates one tab per adapter page. Each tab's text is then set from
        // title at the same index, so title needs at least as many entries as there are pages.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(title.get(i));
            }
        }
        // Opens on page 1, the REQ_CODE_805305 list, rather than the first tab.
        mDataBinding.viewPage.setCurrentItem(1);
    }

    private void initView() {
        mDataBinding = (ActNoticeBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        ImageView imageView = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        imageView.setImageResource(R.drawable.back_black);
        imageView.setOnClickListener(view1 -> finish());
        View view = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = DisplayHelper.getStatusBarHeight(this);
        view.setLayoutParams(lp);
        // This local TextView hides the title list field inside initView only.
        TextView title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        title.setTextColor(getResources().getColor(R.color.title_color));
        title.setText(getString(R.string.act_notice_title));
    }

}
