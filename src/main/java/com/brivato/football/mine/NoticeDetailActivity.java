/*
 * Shows one notice in full. init reads the "code" and "tag" extras, builds the views, then asks
 * the presenter for the content by code. contentSuccess fills the title, picks which timestamp to
 * show by comparing tag with NoticeActivity.REQ_CODE_805305, and loads the body into a WebView as
 * HTML.
 */
package com.brivato.football.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.MineNoticeModel;
import com.brivato.football.databinding.ActNoticeDetailBinding;
import com.brivato.football.mine.contract.NoticeDetailContract;
import com.brivato.football.mine.presenter.NoticeDetailPresenter;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresenter> implements NoticeDetailContract.NoticeDetailView{

    private ActNoticeDetailBinding mDataBinding;
    private String code, tag;

    @Override
    protected int getLayoutId() {
        return R.layout.act_notice_detail;
    }

    @Override
    protected NoticeDetailPresenter initPresenter() {
        return new NoticeDetailPresenter(this);
    }

    @Override
    protected void init() {
        // With no intent, or a missing extra, code and tag stay null. The content request is still
        // made with that code.
        Intent intent = getIntent();
        if (intent != null) {
            code = intent.getStringExtra("code");
            tag = intent.getStringExtra("tag");
        }
        initView();
        initData();
    }

    private void initData() {
        // Runs after initView, so mDataBinding is set before contentSuccess can use it.
        mPresenter.requestContent(code);
    }

    private void initView() {
        mDataBinding = (ActNoticeDetailBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        ImageView imageView = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        imageView.setImageResource(R.drawable.back_black);
        imageView.setOnClickListener(view1 -> finish());
        View view = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = DisplayHelper.getStatusBarHeight(this);
        view.setLayoutParams(lp);
    }

    @Override
    public void contentSuccess(MineNoticeModel bean) {
        mDataBinding.tvContentTitle.setText(bean.getTitle());
        // A tag equal to "805305" shows the update time. Any other tag, including null, shows the
        // creation time, and calling equals on the constant means a null tag takes the else branch
        // without throwing.
        if (NoticeActivity.REQ_CODE_805305.equals(tag))
            mDataBinding.tvTime.setText(DateUtil.formatStringData(bean.getUpdateDatetime()));
        else
            mDataBinding.tvTime.setText(DateUtil.formatStringData(bean.getCreateDatetime()));

        // The body is treated as UTF-8 HTML with a null base URL and a null history URL.
        mDataBinding.wvContent.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
    }
}
