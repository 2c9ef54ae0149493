/*
 * Lists matches page by page with pull-to-refresh and load-more, and opens the detail screen for a
 * tapped match. init reads the "type" extra, binds the views and adapter, then requests page 1 and
 * the rules text. gameListSuccess merges each page into one shared list and turns load-more on or
 * off by comparing the server total with what is held. rulesSuccess wires the header help icon to
 * a web page built from the returned code. disMissLoadingDialog ends both refresh indicators.
 */
package com.brivato.football.match;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.GameBean;
import com.brivato.football.common.EmptyView;
import com.brivato.football.databinding.ActMoreMatchBinding;
import com.brivato.football.match.adapter.MoreMatchAdapter;
import com.brivato.football.match.contract.MoreMatchContract;
import com.brivato.football.match.presenter.MoreMatchPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多赛事
 */
public class MoreMatchActivity extends BaseActivity<MoreMatchPresenter> implements MoreMatchContract.MoreMatchView {
    public static final String GUESS_TYPE = "1";
    public static final String UN_GUESS_TYPE = "2";

    private MoreMatchAdapter mAdapter;
    /**
     * Updated only from a successful response, so a failed load-more asks for the same next page
     * again.
     */
    private int mCurrentPage = 1;
    /**
     * The adapter renders this same list, so gameListSuccess changes it in place and then notifies
     * the adapter.
     */
    private final List<GameBean> mGameList = new ArrayList<>();
    private ActMoreMatchBinding mDataBinding;
    private ImageView mRightImage;
    private String mType;//1猜比分，2非猜比分

    @Override
    protected int getLayoutId() {
        return R.layout.act_more_match;
    }

    @Override
    protected MoreMatchPresenter initPresenter() {
        return new MoreMatchPresenter(this);
    }

    @Override
    protected void init() {
        Intent intent = this.getIntent();
        mType = intent.getStringExtra("type");

        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        mPresenter.requestGameList(mCurrentPage);
        mPresenter.requestRules();
    }

    private void initAdapter() {
        mDataBinding.rvMatch.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MoreMatchAdapter(mGameList);
        mDataBinding.rvMatch.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // No "source" extra is passed, so the detail screen's back handling just finishes and
            // returns here.
            Intent intent = new Intent();
            intent.putExtra("type", mType);
            intent.putExtra("gid", mGameList.get(position).getId());
            TaskActLaunchHelper.jumpGuessMatchActivity(this, intent);
        });
    }

    private void initView() {
        mDataBinding = (ActMoreMatchBinding) mBinding;

        View v_status = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = v_status.getLayoutParams();
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        v_status.setLayoutParams(layoutParams);

        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        if (TextUtils.equals(mType, "1")){
            tvTitle.setText(getString(R.string.act_guess_title));
        }else {
            tvTitle.setText(getString(R.string.act_unguess_title));
        }
        mDataBinding.rlTitle.findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        mRightImage = mDataBinding.rlTitle.findViewById(R.id.iv_right_image);
        // The icon gets no click listener until rulesSuccess runs, so taps before then do nothing.
        mRightImage.setImageResource(R.drawable.help_icon);

        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one received, for example page 3 when
                // mCurrentPage is 2.
                mPresenter.requestGameList(mCurrentPage + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always asks for page 1, and gameListSuccess clears the list when page 1
                // arrives.
                mPresenter.requestGameList(1);
            }
        });
    }

    @Override
    public void gameListSuccess(BasePageBean<GameBean> result) {
        // The page number comes from the response rather than the request, so refresh and
        // load-more share this one path.
        mCurrentPage = result.getPageNum();
        List<GameBean> data = result.getList();
        // A null list skips both the clear and the add, so even a page-1 response with no list
        // keeps the old items.
        if (data != null) {
            if (mCurrentPage == 1) {
                mGameList.clear();
            }
            mGameList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        // With a total of 25 and pages of 10, load-more stays on after page 1 (10) and page 2
        // (20), and turns off after page 3 (25). If the held count is larger than the total, the
        // setting is left as it was.
        if (result.getTotal() == mGameList.size()) {
            mDataBinding.refreshLayout.setEnableLoadMore(false);
        } else if (result.getTotal() > mGameList.size()) {
            mDataBinding.refreshLayout.setEnableLoadMore(true);
        }

        // The empty view is set only for an empty first page, not when a later page adds nothing.
        if (mCurrentPage == 1 && mGameList.size() == 0) {
            mAdapter.setEmptyView(new EmptyView(this, R.drawable.activity_calculate_power_empty, getString(R.string.std_none_record)));
        }
    }

    @Override
    public void rulesSuccess(String code) {
        mRightImage.setOnClickListener(view -> {
            // An empty or null code leaves the tap with no effect. Otherwise, a code starting with
            // "http" opens as a URL and anything else as inline content.
            if (!TextUtils.isEmpty(code)) {
                Intent intent = new Intent();
                intent.putExtra("code", code);
                intent.putExtra("title", getString(R.string.frag_mine_recharge));
                if (code.startsWith("http")) {
                    intent.putExtra("type", "content_url");
                } else {
                    intent.putExtra("type", "content1");
                }
                TaskActLaunchHelper.jumpWebViewActivity(this, intent);
            }
        });
    }

    @Override
    public void disMissLoadingDialog() {
        super.disMissLoadingDialog();
        // Both refresh and load-more indicators are stopped, whichever request was running.
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();
    }
}
