/*
 * Shows one match's anti-score odds in a paged list backed by mList, which the adapter shares.
 * Refresh and the first load ask the presenter for page 1, and load-more asks for mCurrentPage +
 * 1, always with mode "2". The paged guessRateListSuccess sets mCurrentPage from the reply, clears
 * the list on page 1 and appends otherwise. disMissLoadingDialog is overridden to also stop the
 * refresh and load-more spinners. The three-list callback from the contract is left empty here.
 */
package com.brivato.football.match;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseFragment;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.RateBean;
import com.brivato.football.common.EmptyView;
import com.brivato.football.databinding.FragUnguessMatchBinding;
import com.brivato.football.match.adapter.UnGuessAdapter;
import com.brivato.football.match.contract.FragGuessMatchContract;
import com.brivato.football.match.presenter.FragGuessPresenter;
import com.brivato.football.money.BetLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 非猜比分: the anti-score odds of one match, paged; a tap opens the bet overlay.
 */
public class UnGuessMatchFragment extends BaseFragment<FragGuessPresenter> implements FragGuessMatchContract.FragGuessMatchView {
    private FragUnguessMatchBinding mDataBinding;
    private UnGuessAdapter mAdapter;
    /**
     * This is the same list object the adapter was built with, so changing it and calling
     * notifyDataSetChanged updates the rows.
     */
    private final List<RateBean> mList = new ArrayList<>();
    /**
     * Holds the page of the last reply, not of the last request. Load-more asks for one past it.
     */
    private int mCurrentPage = 1;
    private String mType;
    private String mGid;
    private BetLayout mBetLayout;
    /**
     * Makes lazyLoad request the first page only once, whether it is called from init or when the
     * fragment is first shown.
     */
    private boolean isFirst = true;

    /**
     * The arguments are read back in init, and type decides whether init loads at once.
     */
    public static UnGuessMatchFragment getInstance(String type, String gid, String source) {
        UnGuessMatchFragment fragment = new UnGuessMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("gid", gid);
        bundle.putString("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        if (isFirst) {
            // Mode "2" is also the value BetLayout receives when a row is tapped.
            mPresenter.requestUnGuessRateList(1, mType, "2", mGid);
        }
        // Cleared after the first call, so later calls to lazyLoad do not reload.
        isFirst = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_unguess_match;
    }

    @Override
    protected FragGuessPresenter initPresenter() {
        return new FragGuessPresenter(this);
    }

    @Override
    protected void init() {
        mType = getArguments().getString("type");
        mGid = getArguments().getString("gid");
        mDataBinding = (FragUnguessMatchBinding) mBinding;

        mDataBinding.rvUnGuess.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new UnGuessAdapter(mList);
        mDataBinding.rvUnGuess.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // One BetLayout is made on the first tap and reused for later taps.
            if (mBetLayout == null) {
                mBetLayout = new BetLayout();
            }
            // The host must be a GuessMatchActivity, because the match detail for the bet comes
            // from it.
            GuessMatchActivity activity = (GuessMatchActivity) getActivity();
            mBetLayout.show(mActivity, mList.get(position), activity.getMatchDetailBean(), "2");
        });

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one received. For example, after page 2 it asks
                // for page 3.
                mPresenter.requestUnGuessRateList(mCurrentPage + 1, mType, "2", mGid);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestUnGuessRateList(1, mType, "2", mGid);
            }
        });

        // Only the first tab loads during init; the other waits to be shown.
        if (TextUtils.equals(mType, "1")) {
            lazyLoad();
        }
    }

    @Override
    public void guessRateListSuccess(List<RateBean> listHome, List<RateBean> listIdentical, List<RateBean> listVisiting) {
    }

    @Override
    public void guessRateListSuccess(BasePageBean<RateBean> result) {
        // pageNum from the reply decides between clearing and appending. Page 1 replaces the rows,
        // so a refresh drops the old ones.
        mCurrentPage = result.getPageNum();
        List<RateBean> list = result.getList();
        // A null list leaves the rows as they were, but load-more is still updated below.
        if (list != null) {
            if (mCurrentPage == 1) {
                mList.clear();
            }
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // Load-more stays on while the server total exceeds the rows shown. For example, a total
        // of 25 with 20 rows keeps it on, and 20 of 20 turns it off.
        mDataBinding.refreshLayout.setEnableLoadMore(result.getTotal() > mList.size());
        // The empty view is set only when page 1 comes back with no rows.
        if (mCurrentPage == 1 && mList.size() == 0) {
            mAdapter.setEmptyView(new EmptyView(getContext(), R.drawable.activity_calculate_power_empty, getString(R.string.std_none_record)));
        }
    }

    @Override
    public void disMissLoadingDialog() {
        super.disMissLoadingDialog();
        // Both spinners are stopped whichever request ended, since either may be running.
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Nothing is done when hidden, and isFirst keeps lazyLoad from fetching again on the next
     * show.
     */
    @Override
    protected void onInvisible() {
    }
}
