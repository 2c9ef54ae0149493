/*
 * Shows a country list from CountryPresenter and returns the tapped entry to other screens over
 * EventBus before closing. init runs the setup in a fixed order. initView binds the layout,
 * initAdapter attaches a CountryAdapter built over mList, and initData requests the list.
 * countryListSuccess refills mList and refreshes the adapter.
 */
package com.brivato.football.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.CountryCodeMode;
import com.brivato.football.databinding.ActCountryBinding;
import com.brivato.football.login.adapter.CountryAdapter;
import com.brivato.football.login.contract.CountryContract;
import com.brivato.football.login.presenter.CountryPresenter;
import com.brivato.football.utils.DisplayHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CountryActivity extends BaseActivity<CountryPresenter> implements CountryContract.CountryView {

    private ActCountryBinding mDataBinding;
    /**
     * Built at field creation and refilled in place, so the list the adapter received at
     * construction stays the one that gets updated.
     */
    private List<CountryCodeMode> mList = new ArrayList<>();
    private CountryAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_country;
    }

    @Override
    protected CountryPresenter initPresenter() {
        return new CountryPresenter(this);
    }

    @Override
    protected void init() {
        // The order matters. initAdapter uses the mDataBinding set in initView, and initData must
        // follow initAdapter so mAdapter exists when countryListSuccess runs.
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        mPresenter.requestCountryList();
    }

    private void initAdapter() {
        mDataBinding.rvCountry.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CountryAdapter(mList);
        mDataBinding.rvCountry.setAdapter(mAdapter);

        // The selected CountryCodeMode is posted as the EventBus event itself, so only subscribers
        // to that type receive it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CountryCodeMode model = mList.get(position);
            EventBus.getDefault().post(model);
            finish();
        });
    }

    private void initView() {
        mDataBinding = (ActCountryBinding) mBinding;
        View bar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams flp = bar.getLayoutParams();
        flp.height = DisplayHelper.getStatusBarHeight(this);
        bar.setLayoutParams(flp);
        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.choose_country));
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.back_black);
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    public void countryListSuccess(List<CountryCodeMode> data) {
        // Clears and refills the existing list instead of assigning a new one, then notifies the
        // adapter so it redraws the new rows.
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
