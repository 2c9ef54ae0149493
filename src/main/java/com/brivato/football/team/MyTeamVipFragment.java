/*
 * Shows a paged list of team VIP entries for one type, fetched through the presenter. The first
 * page is requested at most once through lazyLoad: either at once from init, when the type string
 * matches the position, or on a later lazyLoad call. Pull-to-refresh asks for page 1 and load-more
 * asks for the page after the one last reported. The presenter answers through teamVipListSuccess,
 * which replaces or extends mList and sets load-more from the server's total. disMissLoadingDialog
 * ends both refresh indicators.
 */
package com.brivato.football.team;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseFragment;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.TeamVipBean;
import com.brivato.football.common.EmptyView;
import com.brivato.football.databinding.FragMyTeamVipBinding;
import com.brivato.football.team.adapter.MyTeamVipAdapter;
import com.brivato.football.team.contract.MyTeamVipFragContract;
import com.brivato.football.team.presenter.MyTeamVipFragPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyTeamVipFragment extends BaseFragment<MyTeamVipFragPresenter> implements MyTeamVipFragContract.MyTeamVipFragView {

    private FragMyTeamVipBinding mDataBinding;
    private MyTeamVipAdapter mAdapter;
    /**
     * The adapter holds this same list object, so it is only cleared and appended to, never
     * reassigned.
     */
    private List<TeamVipBean> mList = new ArrayList<>();
    /**
     * Holds the page number the server last reported, not the last one requested.
     */
    private int mCurrentPage = 1;
    private String mType;
    private int mPosition;
    /**
     * lazyLoad requests only while this is true and then clears it, so a second lazyLoad call
     * sends nothing.
     */
    private boolean isFirst = true;

    /**
     * init reads both values back from the arguments, so instances made without this factory have
     * no arguments to read.
     */
    public static MyTeamVipFragment getInstance(String type,int position) {
        MyTeamVipFragment frag = new MyTeamVipFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("position",position);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void lazyLoad() {
        if (isFirst) {
            mPresenter.requestTeamVipList(1,mType);
        }
        isFirst = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_team_vip;
    }

    @Override
    protected MyTeamVipFragPresenter initPresenter() {
        return new MyTeamVipFragPresenter(this);
    }

    @Override
    protected void init() {
        mType = getArguments().getString("type");
        mPosition = getArguments().getInt("position");
        // initView must run first because it assigns mDataBinding, which initAdapter uses.
        // initData comes last since its request's reply fills the adapter.
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        // The position is compared as text: type "0" with position 0 loads now, while type "0"
        // with position 1 waits for a later lazyLoad.
        if(TextUtils.equals(mType,String.valueOf(mPosition))){   //  判断当前fragment是不是选项卡选中的，如果选中则刷新数据
            lazyLoad();
        }

    }

    private void initView() {
        mDataBinding = (FragMyTeamVipBinding) mBinding;
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestTeamVipList(mCurrentPage + 1,mType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestTeamVipList(1,mType);
            }
        });
    }

    private void initAdapter() {
        mDataBinding.rvTeamVip.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MyTeamVipAdapter(mList);
        mDataBinding.rvTeamVip.setAdapter(mAdapter);
    }

    @Override
    public void teamVipListSuccess(BasePageBean<TeamVipBean> basePageBean) {
        // The page comes from the response, so a page-1 reply clears old rows. A page-2 reply of
        // 10 rows after 10 existing gives 20 rows.
        mCurrentPage = basePageBean.getPageNum();
        List<TeamVipBean> list = basePageBean.getList();
        // A null list leaves the rows untouched, but the load-more state below is still
        // recomputed.
        if(list!=null){
            if(mCurrentPage == 1){
                mList.clear();
            }
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        // With a total of 20 and 20 rows, load-more turns off. With 25, it turns on. If the rows
        // outnumber the total, the setting stays as it was.
        if(basePageBean.getTotal() == mList.size()){
            mDataBinding.refreshLayout.setEnableLoadMore(false);
        }else if(basePageBean.getTotal()>mList.size()){
            mDataBinding.refreshLayout.setEnableLoadMore(true);
        }
        // The empty view is set only when a first page comes back with no rows at all.
        if(mCurrentPage == 1 && mList.size()==0){
            mAdapter.setEmptyView(new EmptyView(getContext(),  R.drawable.activity_calculate_power_empty, getString(R.string.std_none_record)));
        }
    }

    @Override
    public void disMissLoadingDialog() {
        super.disMissLoadingDialog();
        // Both indicators are finished because the same call ends a request started by either
        // refresh or load-more.
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected void onInvisible() {

    }

}
