/*
 * Builds the orders tab: three OrderStateFragment pages in a ViewPager with tabs, under a
 * drop-down date filter. Picking a filter entry updates the single selection and the label. It
 * then pushes one start and end date to every page through notifyData, so all pages share the same
 * range.
 */
package com.brivato.football.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivato.football.R;
import com.brivato.football.base.BaseFragment;
import com.brivato.football.base.ViewPagerAdapter;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.GameBean;
import com.brivato.football.bean.OrderSpinnerBean;
import com.brivato.football.databinding.FragOrderBinding;
import com.brivato.football.order.adapter.OrderSpinnerAdapter;
import com.brivato.football.order.contract.OrderContract;
import com.brivato.football.order.presenter.OrderPresenter;
import com.brivato.football.utils.DateUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders tab: one page per order state, and a date filter that every page follows.
 */
public class OrderFragment extends BaseFragment<OrderPresenter> implements OrderContract.OrderView {

    private FragOrderBinding mDataBinding;
    /**
     * This list survives repeated init calls; the pages are only created while it is empty.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> title = new ArrayList<>();
    private final List<OrderSpinnerBean> mSpinnerList = new ArrayList<>();
    private OrderSpinnerAdapter mSpinnerAdapter;
    private PopupWindow mSpinnerWindow;

    /**
     * lazyLoad and onInvisible pass true and false respectively to childFragment over the same
     * page list.
     */
    @Override
    protected void lazyLoad() {
        childFragment(true, fragments);
    }

    @Override
    protected void onInvisible() {
        childFragment(false, fragments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order;
    }

    @Override
    protected OrderPresenter initPresenter() {
        return new OrderPresenter(this);
    }

    @Override
    protected void init() {
        mDataBinding = (FragOrderBinding) mBinding;
        initFragment();
        initSpinner();
    }

    private void initFragment() {
        // Guards against adding the three pages and titles a second time if init runs again on the
        // same fragment.
        if (fragments.isEmpty()) {
            // Each page gets its own state argument, and the titles are added in the same order,
            // so title i labels page i.
            fragments.add(OrderStateFragment.getInstance("1"));
            fragments.add(OrderStateFragment.getInstance("2"));
            fragments.add(OrderStateFragment.getInstance("3"));
            title.add(getString(R.string.frag_order_fragment1));
            title.add(getString(R.string.frag_order_fragment2));
            title.add(getString(R.string.frag_order_fragment3));
        }
        mDataBinding.viewPage.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        // A limit equal to the page count (3) keeps every page alive, so switching tabs never
        // rebuilds one.
        mDataBinding.viewPage.setOffscreenPageLimit(fragments.size());
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPage);
        // Titles are set after setupWithViewPager, which builds the tabs from the adapter; text
        // set earlier would be replaced.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(title.get(i));
            }
        }
    }

    private void initSpinner() {
        // Cleared first so that a repeated init does not double the options.
        mSpinnerList.clear();
        // The order matters: filter maps positions 1 to 3 onto the last three entries.
        int[] names = {R.string.frag_order_select_all, R.string.frag_order_select_today,
                R.string.frag_order_select_last_3, R.string.frag_order_select_last_7};
        for (int name : names) {
            mSpinnerList.add(new OrderSpinnerBean(getString(name), false));
        }
        // The first entry starts selected and labels the spinner. No filter is sent until the user
        // picks an entry.
        mSpinnerList.get(0).setSelect(true);
        mDataBinding.orderSpinner.setText(mSpinnerList.get(0).getContent());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_spinner, null);
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mSpinnerAdapter = new OrderSpinnerAdapter(mSpinnerList);
        rv.setAdapter(mSpinnerAdapter);
        mSpinnerWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mSpinnerAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Single selection: only the clicked entry ends up selected, and then the list
            // redraws.
            for (int i = 0; i < mSpinnerList.size(); i++) {
                mSpinnerList.get(i).setSelect(i == position);
            }
            mSpinnerAdapter.notifyDataSetChanged();
            mDataBinding.orderSpinner.setText(mSpinnerList.get(position).getContent());
            mSpinnerWindow.dismiss();
            // This runs even when the already-selected entry is picked again, so the same range is
            // pushed once more.
            filter(position);
        });
        mDataBinding.orderSpinner.setOnClickListener(v -> mSpinnerWindow.showAsDropDown(mDataBinding.orderSpinner));
    }

    /**
     * Position 0 shows every date; 1 to 3 today, the last 3 days and the last 7 days, today
     * included (yyyy-MM-dd).
     */
    private void filter(int position) {
        // Both strings stay empty for position 0, so every page gets an empty start and end.
        String startTime = "";
        String endTime = "";
        if (position > 0) {
            // Offsets are indexed by position minus one. For position 2, days[1] = 2, so the start
            // is getDayOfDay(-2), and with today that covers 3 days. Position 1 starts today, and
            // position 3 goes 6 days back for 7.
            int[] days = {0, 2, 6};
            startTime = DateUtil.getDayOfDay(-days[position - 1]);
            endTime = DateUtil.getCurrentDate();
        }
        // The cast holds because initFragment only adds OrderStateFragment pages.
        for (Fragment fragment : fragments) {
            ((OrderStateFragment) fragment).notifyData(startTime, endTime);
        }
    }

    @Override
    public void orderList(BasePageBean<GameBean> s) {
    }
}
