/*
 * Shows a paged list of profit items for one type over a start and end date range. initData reads
 * the type and range from the arguments. Type "1" loads its first page at once, and other types
 * wait for lazyLoad. notifyData replaces the range and reloads page 1 when the host changes dates.
 * Every request passes the end date before the start date. teamProfitListSuccess merges the reply
 * into mList, which the adapter shares, and sets load-more against the server total.
 */
package com.brivato.football.team;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseFragment;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.ProfitItemBean;
import com.brivato.football.common.EmptyView;
import com.brivato.football.databinding.FragTeamProfitBinding;
import com.brivato.football.team.adapter.TeamProfitListAdapter;
import com.brivato.football.team.contract.TeamProfitFrgContract;
import com.brivato.football.team.presenter.TeamProfitFrgPresenter;
import com.brivato.football.utils.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TeamProfitFragment extends BaseFragment<TeamProfitFrgPresenter> implements TeamProfitFrgContract.TeamProfitFrgView {

    private FragTeamProfitBinding mDataBinding;
    private TeamProfitListAdapter mAdapter;
    /**
     * The adapter holds this same list object, so it is mutated in place and never reassigned.
     */
    private List<ProfitItemBean> mList = new ArrayList<>();
    private int mCurrentPage = 1;
    /**
     * type, startDate and endDate are read at call time by every request. A load-more after
     * notifyData therefore uses the new range.
     */
    private String type;
    private String startDate;
    private String endDate;
    /**
     * Only lazyLoad consults and clears this flag. notifyData ignores it.
     */
    private boolean isFirst = true;

    public static TeamProfitFragment getInstance(String type,String startDate,String endDate) {
        TeamProfitFragment frag = new TeamProfitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("startDate",startDate);
        bundle.putString("endDate",endDate);
        frag.setArguments(bundle);
        return frag;
    }


    @Override
    protected void lazyLoad() {
        if (isFirst) {
            // The presenter takes the end date first, then the start date, the page and the type.
            // The same order is kept in every call here.
            mPresenter.requestTeamProfitList(endDate,startDate,1,type);
        }
        isFirst = false;
    }

    /**
     * Stores the new range and reloads page 1 regardless of isFirst. The flag is not cleared, so a
     * first lazyLoad after this still sends its own request.
     */
    public void notifyData(String startDate,String endDate){
        this.endDate = endDate;
        this.startDate = startDate;
        mPresenter.requestTeamProfitList(endDate,startDate,1,type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_team_profit;
    }

    @Override
    protected TeamProfitFrgPresenter initPresenter() {
        return new TeamProfitFrgPresenter(this);
    }

    @Override
    protected void init() {
        // initView assigns mDataBinding, which initAdapter needs. initData runs last because it
        // may start a request whose reply fills the adapter.
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        startDate = bundle.getString("startDate");
        endDate = bundle.getString("endDate");
        // Only the type "1" tab requests during init. The other tab's first load waits for
        // lazyLoad.
        if(TextUtils.equals(type,"1")){   //  判断当前fragment是不是选项卡选中的，如果选中则刷新数据
            lazyLoad();
        }

    }


    private void initView() {
        mDataBinding = (FragTeamProfitBinding) mBinding;
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This asks for the page after the one the server last reported, with the range as
                // it stands now.
                mPresenter.requestTeamProfitList(endDate,startDate,mCurrentPage+1,type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestTeamProfitList(endDate,startDate,1,type);
            }
        });
    }

    private void initAdapter() {
        mDataBinding.rvProfitList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TeamProfitListAdapter(mList);
        mDataBinding.rvProfitList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL,R.drawable.recycler_line));
        mDataBinding.rvProfitList.setAdapter(mAdapter);
    }

    @Override
    public void teamProfitListSuccess(BasePageBean<ProfitItemBean> basePageBean) {
        // A page-1 reply, including one after notifyData, clears the rows from the old range
        // before appending. With a total of 12, 10 rows plus a 2-row page reach 12, and load-more
        // turns off.
        mCurrentPage = basePageBean.getPageNum();
        List<ProfitItemBean> list = basePageBean.getList();
        if(list!=null){
            if(mCurrentPage == 1){
                mList.clear();
            }
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if(basePageBean.getTotal() == mList.size()){
            mDataBinding.refreshLayout.setEnableLoadMore(false);
        }else if(basePageBean.getTotal()>mList.size()){
            mDataBinding.refreshLayout.setEnableLoadMore(true);
        }
        // The empty view appears only when the first page of the current range has no rows.
        if(mCurrentPage == 1 && mList.size()==0){
            mAdapter.setEmptyView(new EmptyView(getContext(),  R.drawable.activity_calculate_power_empty, getString(R.string.std_none_record)));
        }
    }

    @Override
    public void disMissLoadingDialog() {
        super.disMissLoadingDialog();
        // Both indicators end here, whether the request came from refresh or from load-more.
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected void onInvisible() {

    }

}
