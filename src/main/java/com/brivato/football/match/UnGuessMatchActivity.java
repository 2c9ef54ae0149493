/*
 * Builds the non-guess match screen from fixed content rather than fetched data. It uses the same
 * layout as GuessMatchActivity, with a header and two tab pages, but the pages are
 * OrderStateFragment instances and the header shows fixed images, names and scores. init binds and
 * fills the header, then attaches the pages. It makes no presenter request, so nothing on this
 * screen changes after it opens.
 */
package com.brivato.football.match;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.base.ViewPagerAdapter;
import com.brivato.football.databinding.ActUnguessBinding;
import com.brivato.football.match.contract.UnGuessMatchContract;
import com.brivato.football.match.presenter.UnGuessMatchPresenter;
import com.brivato.football.order.OrderStateFragment;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.ImgUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 非猜比分
 */
@Deprecated
public class UnGuessMatchActivity extends BaseActivity<UnGuessMatchPresenter> implements UnGuessMatchContract.UnGuessMatchView {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> title = new ArrayList<>();
    private ActUnguessBinding mDataBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.act_unguess;
    }

    @Override
    protected UnGuessMatchPresenter initPresenter() {
        return new UnGuessMatchPresenter(this);
    }

    @Override
    protected void init() {
        // initView assigns mDataBinding, which initFragment dereferences, so this order is
        // required.
        initView();
        initFragment();
    }

    private void initFragment() {
        // The two pages differ only by the argument "1" or "2" and match the two titles added
        // below, in the same order.
        fragments.add(OrderStateFragment.getInstance("1"));
        fragments.add(OrderStateFragment.getInstance("2"));


        title.add(getString(R.string.act_unguess_fragment1));
        title.add(getString(R.string.act_unguess_fragment2));

        mDataBinding.viewPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count (2) keeps both pages in memory while switching tabs.
        mDataBinding.viewPage.setOffscreenPageLimit(fragments.size());
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPage);
        // Tabs exist only after setupWithViewPager, and title.get(i) relies on there being a title
        // for each tab.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(title.get(i));
            }
        }
    }

    private void initView() {
        mDataBinding = (ActUnguessBinding) mBinding;

        View v_status = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = v_status.getLayoutParams();
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        v_status.setLayoutParams(layoutParams);

        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.act_unguess_title));

        mDataBinding.rlTitle.findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        ViewGroup.LayoutParams layoutParams1 = mDataBinding.ivBg.getLayoutParams();
        // As on the guess screen, the header image height is 64% of screen width: 1080 px gives
        // 691 px after truncation.
        layoutParams1.height = (int) (DisplayHelper.getScreenWidth(this) * 0.64);
        mDataBinding.ivBg.setLayoutParams(layoutParams1);

        // The header images, scores and names below are fixed values and are never replaced by
        // match data.
        ImgUtils.loadImage(this, R.drawable.ic_launcher_background, mDataBinding.ivBg);
        ImgUtils.loadImage(this, R.mipmap.ic_launcher, mDataBinding.ivTeam1);
        ImgUtils.loadImage(this, R.mipmap.ic_launcher, mDataBinding.ivTeam2);
        mDataBinding.tvTeamScore1.setText("2");
        mDataBinding.tvTeamScore2.setText("2");
        mDataBinding.tvTeamName1.setText("Sibir-M Novosibirsk");
        mDataBinding.tvTeamName2.setText("Sibir-M Novosibirsk");
        mDataBinding.tvHalfScore.setText("半场 3-0");
    }
}
