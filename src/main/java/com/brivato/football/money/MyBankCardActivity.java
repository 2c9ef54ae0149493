/*
 * Lists the user's bank cards and lets the user pick one or add a new one. The list is requested
 * on start and again whenever a PayPasswordEvent arrives, which BindBankCardActivity posts after
 * it binds a card; each response replaces the list. Tapping a card posts it on EventBus, saves it
 * through SPUtilHelper and closes the screen.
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
import com.brivato.football.bean.MineWithdrawBankCardModel;
import com.brivato.football.common.EmptyView;
import com.brivato.football.databinding.ActMyBankCardBinding;
import com.brivato.football.event.PayPasswordEvent;
import com.brivato.football.money.adapter.MyCardAdapter;
import com.brivato.football.money.contract.MyBankCardContract;
import com.brivato.football.money.presenter.MyBankCardPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyBankCardActivity extends BaseActivity<MyBankCardPresenter> implements MyBankCardContract.MyBankCardView {

    private ActMyBankCardBinding mDataBinding;
    private List<MineWithdrawBankCardModel> mList = new ArrayList<>();
    private MyCardAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_my_bank_card;
    }

    @Override
    protected MyBankCardPresenter initPresenter() {
        return new MyBankCardPresenter(this);
    }

    @Override
    protected void init() {
        // Registered on start and unregistered in onDestroy, so the reload triggered by a newly
        // bound card reaches this screen.
        EventBus.getDefault().register(this);
        initView();
        initAdapter();
        initData();
    }

    private void initData(){
        mPresenter.requestMyCard("1");
    }


    private void initAdapter() {
        mDataBinding.rvMyCard.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyCardAdapter(mList);
        mDataBinding.rvMyCard.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            MineWithdrawBankCardModel mineWithdrawBankCardModel = mList.get(i);
            EventBus.getDefault().post(mineWithdrawBankCardModel);
            // Besides posting the card to any current subscriber, the choice is also stored, so it
            // stays available after this screen finishes.
            SPUtilHelper.saveBankCard(mineWithdrawBankCardModel);
            finish();
        });
    }

    private void initView() {
        mDataBinding = (ActMyBankCardBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);

        View vStatusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams params = vStatusBar.getLayoutParams();
        params.height = DisplayHelper.getStatusBarHeight(this);
        vStatusBar.setLayoutParams(params);

        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        tvTitle.setText(getString(R.string.act_my_bank_card_title));

        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.back_black);
        ivBack.setOnClickListener(v -> finish());

        mDataBinding.tvAddCard.setOnClickListener(v -> {
            // The bind screen returns no result; the list refresh comes from its PayPasswordEvent,
            // handled in onEvent.
            TaskActLaunchHelper.jumpBindBankCardActivity(this,null);
        });
    }

    @Override
    public void myCardSuccess(List<MineWithdrawBankCardModel> cards) {
        // An empty response installs an empty-state view with the no-card image and message;
        // either way the list is then cleared and refilled.
        if (cards.size() == 0) {
            mAdapter.setEmptyView(new EmptyView(this, R.drawable.card_empty, getString(R.string.act_my_bank_no_card)));
        }
        // Clearing first makes each response replace the cards shown, so a reload after binding
        // does not duplicate them.
        mList.clear();
        mList.addAll(cards);
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(PayPasswordEvent payPasswordEvent) {
        // Sends the same request as initData, so the list is fetched again after a card is bound.
        mPresenter.requestMyCard("1");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
