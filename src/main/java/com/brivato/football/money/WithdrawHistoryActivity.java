/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. init
 * sets up the title bar and refresh listeners, binds the adapter to mList, then asks the presenter
 * for page 1. The presenter answers through historySuccess, which replaces mList for page 1 and
 * appends to it for any later page. disMissLoadingDialog stops the refresh animations.
 * mCurrentPage is always taken from the page number in the response, so load-more asks for that
 * page plus one.
 */
package com.brivato.football.money;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MineWithdrawBankRecordModel;
import com.brivato.football.common.EmptyView;
import com.brivato.football.databinding.ActWithdrawHistoryBinding;
import com.brivato.football.money.adapter.WithdrawHistoryAdapter;
import com.brivato.football.money.contract.WithdrawHistoryContract;
import com.brivato.football.money.presenter.WithdrawHistoryPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawHistoryActivity extends BaseActivity<WithdrawHistoryPresenter> implements WithdrawHistoryContract.WithdrawHistoryView {
    /**
     * Backing list shared with the adapter; it is changed in place and never reassigned, so the
     * adapter always sees the same rows.
     */
    private List<MineWithdrawBankRecordModel> mList = new ArrayList<>();
    private WithdrawHistoryAdapter mAdapter;
    private ActWithdrawHistoryBinding mDataBinding;
    /**
     * Last page the server reported; it moves only when a response arrives, so a failed load-more
     * leaves it unchanged and the next pull asks for the same page again.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.act_withdraw_history;
    }

    @Override
    protected WithdrawHistoryPresenter initPresenter() {
        return new WithdrawHistoryPresenter(this);
    }

    @Override
    protected void init() {
        // initView must run first because it assigns mDataBinding, which initAdapter reads.
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        mPresenter.requestHistory(1);
    }

    private void initAdapter() {
        mDataBinding.rvWithdrawHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithdrawHistoryAdapter(mList);
        mDataBinding.rvWithdrawHistory.setAdapter(mAdapter);
    }

    private void initView() {
        mDataBinding = ((ActWithdrawHistoryBinding) mBinding);

        UIStatusBarHelper.setStatusBarLightMode(this);
        // The status bar spacer inside the title bar is sized to the real status bar height so the
        // title sits below it.
        View statusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = DisplayHelper.getStatusBarHeight(this);
        statusBar.setLayoutParams(params);


        TextView tv_title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        tv_title.setText(getString(R.string.act_recharge_history));

        ImageView iv_back = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        iv_back.setImageResource(R.drawable.back_black);

        iv_back.setOnClickListener(v -> {
            finish();
        });

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 2 has arrived this asks for page 3.
                mPresenter.requestHistory(mCurrentPage + 1);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, and historySuccess then clears the old
                // rows.
                mPresenter.requestHistory(1);
            }
        });
    }

    @Override
    public void historySuccess(BasePageBean<MineWithdrawBankRecordModel> bean) {
        mCurrentPage = bean.getPageNO();

        List<MineWithdrawBankRecordModel> list = bean.getList();
        // A null list leaves the shown rows untouched, but the load-more flag and the empty view
        // below are still evaluated.
        if (list != null) {

            // Page 1 replaces the rows instead of appending, so a refresh does not duplicate them.
            if (mCurrentPage == 1) {
                mList.clear();
            }

            // With a total of 25 and pages of 10, the rows grow 10, 20, 25, and load-more switches
            // off only after the third page.
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        // Load-more turns off once the rows held locally equal the server's total count, and on
        // again when a refresh brings a larger total.
        mDataBinding.refreshLayout.setEnableLoadMore(bean.getTotalCount() != mList.size());


        // The placeholder is set only when page 1 brought no rows at all, for example a total
        // count of 0.
        if (mCurrentPage == 1 && mList.size() == 0) {
            mAdapter.setEmptyView(new EmptyView(this, R.drawable.activity_calculate_power_empty, getString(R.string.std_none_record)));
        }

    }

    @Override
    public void disMissLoadingDialog() {
        super.disMissLoadingDialog();
        // Both animations are stopped because this one hook does not know whether a refresh or a
        // load-more was pending.
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();
    }
}
