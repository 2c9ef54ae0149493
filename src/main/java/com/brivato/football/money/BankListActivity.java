/*
 * Shows a list of banks fetched by the presenter and lets the user pick one. Tapping a row posts
 * that bank's model on the default EventBus and closes the screen, so a subscriber such as the
 * card-binding screen receives the choice. init must run initView before initAdapter, because the
 * adapter setup reads the binding that initView assigns.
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
import com.brivato.football.bean.MineBankModel;
import com.brivato.football.databinding.ActBankListBinding;
import com.brivato.football.money.adapter.AllBankListAdapter;
import com.brivato.football.money.contract.BankListContract;
import com.brivato.football.money.presenter.BankListPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankListActivity extends BaseActivity<BankListPresenter> implements BankListContract.BankListView {
    private ActBankListBinding mDataBinding;

    /**
     * The adapter is built around this same list and bankListSuccess adds into it, so every change
     * must be followed by a notify on the adapter.
     */
    private List<MineBankModel> mList = new ArrayList<>();
    private AllBankListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_bank_list;
    }

    @Override
    protected BankListPresenter initPresenter() {
        return new BankListPresenter(this);
    }

    @Override
    protected void init() {
        initView();
        initAdapter();
        // Loading comes last so the adapter already exists when bankListSuccess notifies it.
        initData();
    }

    private void initData(){
        mPresenter.requestBankList();
    }

    private void initAdapter() {
        mDataBinding.rvBack.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllBankListAdapter(mList);
        mDataBinding.rvBack.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            MineBankModel mineBankModel = mList.get(i);
            // The choice is delivered by event, not as an activity result, so the receiving screen
            // must already be registered on the bus before this screen finishes.
            EventBus.getDefault().post(mineBankModel);
            finish();

        });
    }

    private void initView() {
        mDataBinding = (ActBankListBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);

        View vStatusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams params = vStatusBar.getLayoutParams();
        // Sizes the spacer to the status bar height so the title bar content starts below the
        // system status bar.
        params.height = DisplayHelper.getStatusBarHeight(this);
        vStatusBar.setLayoutParams(params);

        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        tvTitle.setText(getString(R.string.act_bank_list_title));

        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.back_black);
        ivBack.setOnClickListener(v -> finish());

    }

    @Override
    public void bankListSuccess(List<MineBankModel> banks) {
        // Appends rather than replaces, so a second response would add its banks after the first
        // ones.
        mList.addAll(banks);
        mAdapter.notifyDataSetChanged();
    }
}
