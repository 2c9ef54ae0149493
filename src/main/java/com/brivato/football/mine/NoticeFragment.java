/*
 * Shows one paged list of notices for the code and type passed in at creation, fetched through the
 * presenter and filled in by its callbacks. init reads the arguments, wires pull-to-refresh and
 * load-more, and builds the adapter over mList, which the adapter and noticeSuccess share. Each
 * resume asks for the current page again. Every answer lands in noticeSuccess, which takes the
 * returned page number as mCurrentPage, so a refresh resets paging to 1 and load-more moves
 * forward only once the server has answered. disMissLoadingDialog stops both the refresh and the
 * load-more indicators.
 */
package com.brivato.football.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseFragment;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MineNoticeModel;
import com.brivato.football.common.EmptyView;
import com.brivato.football.databinding.FragNoticeBinding;
import com.brivato.football.mine.adapter.NoticeAdapter;
import com.brivato.football.mine.contract.FragNoticeContract;
import com.brivato.football.mine.presenter.FragNoticePresenter;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BaseFragment<FragNoticePresenter> implements
        FragNoticeContract.FragNoticeView {

    private FragNoticeBinding mDataBinding;

    /**
     * Stores code and type in the arguments bundle, where init reads them back under the same
     * keys.
     */
    public static NoticeFragment getInstance(String code, String type) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mCode;
    private String mType;
    private List<MineNoticeModel> mList = new ArrayList<>();
    /**
     * Page number of the last answer from the server, starting at 1; load-more always asks for the
     * page after it.
     */
    private int mCurrentPage =  1;
    private NoticeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_notice;
    }

    @Override
    protected FragNoticePresenter initPresenter() {
        return new FragNoticePresenter(this);
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void init() {
        // The arguments are read before initAdapter runs, because the adapter is built with mType.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCode  = bundle.getString("code");
            mType = bundle.getString("type");
        }
        initView();
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because noticeSuccess replaces that page's rows instead of appending, repeating the
        // request on each resume refreshes the rows shown rather than doubling them.
        initData();
    }

    private void initData() {
        mPresenter.requestNotice(mCurrentPage, mType, mCode);
    }

    private void initView() {
        // mBinding comes from the base class; initAdapter uses mDataBinding, so initView has to
        // run first.
        mDataBinding = (FragNoticeBinding) mBinding;
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mCurrentPage is not advanced here; it changes only when noticeSuccess receives
                // the page number from the server.
                mPresenter.requestNotice(mCurrentPage+1, mType, mCode);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Asking for page 1 makes noticeSuccess clear the whole list before it adds the
                // new rows.
                mPresenter.requestNotice(1, mType, mCode);
            }
        });
    }

    private void initAdapter() {
        mDataBinding.rvNotice.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds this same mList instance, so edits to mList followed by
        // notifyDataSetChanged appear on screen; mList is never reassigned.
        mAdapter = new NoticeAdapter(mList, mType);
        mDataBinding.rvNotice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // Notices of type "1" open by their SMS code and are reported as read through the
            // presenter; other types open by their own code. The tag extra always carries this
            // fragment's code.
            if (TextUtils.equals(mType, "1")) {
                intent.putExtra("code", mList.get(position).getSmsCode());
                mPresenter.requestReadNotice(mList.get(position).getId());
            } else {
                intent.putExtra("code", mList.get(position).getCode());
            }
            intent.putExtra("tag", mCode);
            TaskActLaunchHelper.jumpNoticeDetailActivity(getContext(), intent);
        });
    }

    @Override
    public void noticeSuccess(BasePageBean<MineNoticeModel> baseBean) {
        // Example: with 45 rows and page 3 returned, rows 40 to 44 are cleared and the new page is
        // appended. Page 1 clears everything. The min handles a page beyond the list, such as page
        // 4 with 45 rows, where nothing is cleared.
        mCurrentPage = baseBean.getPageNO();
        List<MineNoticeModel> modelList = baseBean.getList();
        if (modelList != null) {
            // A page replaces its own rows and any after them (20 a page), so a page asked for again
            // on resume adds no duplicates. A first page replaces the whole list.
            mList.subList(Math.min((mCurrentPage - 1) * 20, mList.size()), mList.size()).clear();
            mList.addAll(modelList);
            mAdapter.notifyDataSetChanged();
        }
        // Once the list holds totalCount items, load-more is switched off, and a refresh that
        // brings a larger total switches it back on.
        mDataBinding.refreshLayout.setEnableLoadMore(baseBean.getTotalCount() != mList.size());
        // The empty view is set only when the first page comes back with no rows.
        if (mCurrentPage == 1 && mList.size() == 0) {
            mAdapter.setEmptyView(new EmptyView(getContext(), R.drawable.activity_calculate_power_empty, getString(R.string.std_none_record)));
        }
    }

    @Override
    public void readNoticeSuccess() {}

    /**
     * One callback serves both refresh and load-more, so both indicators are finished here.
     */
    @Override
    public void disMissLoadingDialog() {
        super.disMissLoadingDialog();
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected void lazyLoad() {

    }
}
