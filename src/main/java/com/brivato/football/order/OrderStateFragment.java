/*
 * Shows the orders of one state in a RecyclerView, fed by OrderStatePresenter through the
 * OrderStateView callbacks. Every load goes through the presenter's requestOrderList. Page 1 comes
 * from lazyLoad, which runs on first show, pull-to-refresh, a new date range, a bet and a cancel;
 * later pages come from load-more. orderList merges each answer into mList, which the adapter
 * draws from, and disMissLoadingDialog ends whichever pull gesture was running. init must run
 * first, since it reads the state argument, binds the views and registers for EventBus.
 */
package com.brivato.football.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseFragment;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.OrderBean;
import com.brivato.football.common.CommonDialogNew;
import com.brivato.football.common.EmptyView;
import com.brivato.football.databinding.FragOrderStateBinding;
import com.brivato.football.event.BetSuccessEvent;
import com.brivato.football.order.adapter.OrderStateAdapter;
import com.brivato.football.order.contract.OrderStateContract;
import com.brivato.football.order.presenter.OrderStatePresenter;
import com.brivato.football.utils.UITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The orders of one state ("1" pending, "2" settled, "3" cancelled), paged, in the date range the
 * Orders tab chose. Reloads when shown and after a bet.
 */
public class OrderStateFragment extends BaseFragment<OrderStatePresenter> implements OrderStateContract.OrderStateView {

    private FragOrderStateBinding mDataBinding;
    private OrderStateAdapter mAdapter;
    /**
     * The adapter draws from this same list, so every clear or add here must be followed by a
     * notify.
     */
    private final List<OrderBean> mList = new ArrayList<>();
    /**
     * The page number the server last returned; load-more asks for the page after it.
     */
    private int mCurrentPage = 1;
    private String mState;
    /**
     * Empty until notifyData passes a range, so the first loads send empty dates.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    /**
     * The state travels in the arguments bundle so init can read it again when the fragment is
     * recreated.
     */
    public static OrderStateFragment getInstance(String state) {
        OrderStateFragment fragment = new OrderStateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Always page 1 under the current state and range; the last argument is always empty here.
        mPresenter.requestOrderList(1, mState, mStartTime, mEndTime, "");
    }

    /**
     * A new date range from the Orders tab; page 1 is loaded again under it.
     */
    public void notifyData(String startTime, String endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
        lazyLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_state;
    }

    @Override
    protected OrderStatePresenter initPresenter() {
        return new OrderStatePresenter(this);
    }

    @Override
    protected void init() {
        mState = getArguments().getString("state");
        mDataBinding = (FragOrderStateBinding) mBinding;
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mDataBinding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderStateAdapter(mList, mState);
        mDataBinding.rvOrder.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The order is fixed at tap time, so the confirm listener cancels that order even if
            // the list reloads before confirm is pressed.
            OrderBean order = mList.get(position);
            if (view.getId() == R.id.bt_cancel) {
                new CommonDialogNew(getContext()).builder()
                        .setContent(getString(R.string.frag_order_cancle_order_dialog))
                        .setCancelText(getString(R.string.dialog_cancel))
                        .setConfirmText(getString(R.string.dialog_confirm))
                        .setConfirmListener(v -> mPresenter.requestCancelOrder(order.getId()))
                        .show();
            } else if (view.getId() == R.id.tv_order_num) {
                // Copies the order code as plain text with no label.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(null, order.getCode()));
                UITipDialog.showInfoNoIcon(mActivity, getString(R.string.copy_success));
            }
        });

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests mCurrentPage + 1, and orderList then stores the page the server
                // reports; after page 2 this asks for page 3.
                mPresenter.requestOrderList(mCurrentPage + 1, mState, mStartTime, mEndTime, "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lazyLoad();
            }
        });

        // The first tab loads during init; the others load when shown.
        if (TextUtils.equals(mState, "1")) {
            lazyLoad();
        }
    }

    @Subscribe
    public void onEvent(BetSuccessEvent event) {
        lazyLoad();
    }

    @Override
    public void orderList(BasePageBean<OrderBean> bean) {
        // The stored page comes from the reply, not from the request, so the next load-more
        // follows the server's count.
        mCurrentPage = bean.getPageNum();
        List<OrderBean> list = bean.getList();
        if (list != null) {
            // Only page 1 replaces the list and later pages append. A null list leaves the old
            // rows and the adapter untouched.
            if (mCurrentPage == 1) {
                mList.clear();
            }
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // Load-more stays on while the server total exceeds what is held: total 25 with 20 held
        // keeps it on, and 25 of 25 turns it off.
        mDataBinding.refreshLayout.setEnableLoadMore(bean.getTotal() > mList.size());
        if (mCurrentPage == 1 && mList.size() == 0) {
            // The empty view is set only when the first page comes back empty.
            mAdapter.setEmptyView(new EmptyView(getContext(), R.drawable.activity_calculate_power_empty, getString(R.string.std_none_record)));
        }
    }

    @Override
    public void cancelOrderSuccess() {
        UITipDialog.showInfoNoIcon(mActivity, getString(R.string.frag_order_betting_canceled));
        // Reloads page 1 so the list reflects the cancel.
        lazyLoad();
    }

    @Override
    public void disMissLoadingDialog() {
        super.disMissLoadingDialog();
        // Both are ended because this one callback closes refresh and load-more requests alike.
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in init, so a destroyed fragment gets no more bet events.
        EventBus.getDefault().unregister(this);
    }
}
