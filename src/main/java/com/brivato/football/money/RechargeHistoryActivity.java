/*
 * Shows the user's recharge records as a paged list with pull-to-refresh and load-more. Both
 * gestures request a page through the presenter. rechargeHistorySuccess then trusts the page
 * number the server returns, clearing the rows on page 1 and appending on any other page.
 * disMissLoadingDialog ends both refresh animations after a request.
 */
package com.brivato.football.money;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MineChargeRecordModel;
import com.brivato.football.common.EmptyView;
import com.brivato.football.databinding.ActRechargeHistoryBinding;
import com.brivato.football.money.adapter.RechargeHistoryAdapter;
import com.brivato.football.money.contract.RechargeHistoryContract;
import com.brivato.football.money.presenter.RechargeHistoryPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeHistoryActivity extends BaseActivity<RechargeHistoryPresenter> implements RechargeHistoryContract.RechargeHistoryView {
    private ActRechargeHistoryBinding mDataBinding;
    /**
     * Last page number the server reported. Load-more asks for the page after it.
     */
    private int mCurrentPage = 1;
    private RechargeHistoryAdapter mAdapter;
    private List<MineChargeRecordModel> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.act_recharge_history;
    }

    @Override
    protected RechargeHistoryPresenter initPresenter() {
        return new RechargeHistoryPresenter(this);
    }

    @Override
    protected void init() {
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        mPresenter.requestRechargeHistory(mCurrentPage);
    }

    private void initAdapter() {
        mDataBinding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RechargeHistoryAdapter(mList);
        mDataBinding.rvHistory.setAdapter(mAdapter);
    }

    private void initView() {
        mDataBinding = (ActRechargeHistoryBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        View view = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = DisplayHelper.getStatusBarHeight(this);
        view.setLayoutParams(lp);

        TextView title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        title.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        title.setText(getString(R.string.act_recharge_history));

        ImageView back = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        back.setImageResource(R.drawable.back_black);
        back.setOnClickListener(v -> finish());

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request does not advance mCurrentPage; only the response does. If a
                // load-more fails, the next one asks for the same page again.
                mPresenter.requestRechargeHistory(mCurrentPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Asking for page 1 makes the response handler clear the rows before adding the
                // new ones.
                mPresenter.requestRechargeHistory(1);
            }
        });

    }

    @Override
    public void rechargeHistorySuccess(BasePageBean<MineChargeRecordModel> bean) {
        // Example: with mCurrentPage at 2, load-more requests page 3, the response reports pageNO
        // 3, and its rows are appended after the earlier ones.
        mCurrentPage = bean.getPageNO();
        List<MineChargeRecordModel> list = bean.getList();
        // A null list leaves the rows unchanged, though the load-more flag below is still
        // recomputed.
        if (list != null) {
            if (mCurrentPage == 1) {
                mList.clear();
            }
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // Load-more stops once the row count equals the total, and starts again when a refresh
        // brings a larger total.
        mDataBinding.refreshLayout.setEnableLoadMore(bean.getTotalCount() != mList.size());
        // The empty placeholder is set only when the first page returns no rows.
        if (mCurrentPage == 1 && mList.size() == 0) {
            mAdapter.setEmptyView(new EmptyView(this, R.drawable.activity_calculate_power_empty, getString(R.string.std_none_record)));
        }
    }

    @Override
    public void disMissLoadingDialog() {
        super.disMissLoadingDialog();
        // Both indicators are finished together, since this method cannot tell whether a refresh
        // or a load-more was in flight.
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();

    }
}
