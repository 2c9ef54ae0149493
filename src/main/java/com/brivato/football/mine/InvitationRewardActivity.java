/*
 * Shows a titled list of invitations that the presenter loads on start. inviteListSuccess replaces
 * the list contents, and receiveRewardSuccess sets one entry's status to 1 and refreshes the list.
 */
package com.brivato.football.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.InviteBean;
import com.brivato.football.databinding.ActInvitationRewardBinding;
import com.brivato.football.mine.adapter.InvitationAdapter;
import com.brivato.football.mine.contract.InvitationRewardContract;
import com.brivato.football.mine.presenter.InvitationRewardPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友获取奖励
 */
@Deprecated
public class InvitationRewardActivity extends BaseActivity<InvitationRewardPresenter> implements InvitationRewardContract.InvitationRewardView {
    private InvitationAdapter mAdapter;
    private List<InviteBean> mList = new ArrayList<>();
    private ActInvitationRewardBinding mDataBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.act_invitation_reward;
    }

    @Override
    protected InvitationRewardPresenter initPresenter() {
        return new InvitationRewardPresenter(this);
    }

    /**
     * initView must run first because it sets mDataBinding, which initAdapter reads before
     * initData starts the request.
     */
    @Override
    protected void init() {
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        mPresenter.requestInviteList();
    }

    private void initAdapter() {
        mDataBinding.rvInvitation.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InvitationAdapter(mList);
        mDataBinding.rvInvitation.setAdapter(mAdapter);
    }

    private void initView() {
        mDataBinding = (ActInvitationRewardBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        // Sizes the spacer view to the status bar height so the title sits below the status bar.
        View mStatusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams params = mStatusBar.getLayoutParams();
        params.height = DisplayHelper.getStatusBarHeight(this);
        mStatusBar.setLayoutParams(params);
        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        tvTitle.setText(getString(R.string.frag_mine_team_and_gifts));
        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.back_black);
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void inviteListSuccess(List<InviteBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void receiveRewardSuccess(InviteBean bean) {
        bean.setStatus(1);
        mAdapter.notifyDataSetChanged();
    }
}
