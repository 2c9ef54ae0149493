/*
 * Customer support screen that fills a support email, an email tip and an online-support tip from
 * server configuration, and offers a button to copy the email and one to open a Zendesk chat.
 * initData asks the presenter for the config, and configSuccess places each value into the view
 * matching its key.
 */
package com.brivato.football.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.common.ZendeskManager;
import com.brivato.football.databinding.ActMineCustomerSupportBinding;
import com.brivato.football.mine.contract.MineCustomerSupportContract;
import com.brivato.football.mine.presenter.MineCustomerSupportPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.UITipDialog;

import java.util.List;

public class MineCustomerSupportActivity extends BaseActivity<MineCustomerSupportPresenter> implements MineCustomerSupportContract.MineCustomerSupportView {

    private ActMineCustomerSupportBinding mDataBinding;


    @Override
    protected int getLayoutId() {
        return R.layout.act_mine_customer_support;
    }

    @Override
    protected MineCustomerSupportPresenter initPresenter() {
        return new MineCustomerSupportPresenter(this);
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initData() {
        // The result arrives through configSuccess, which fills the email and tip views.
        mPresenter.requestConfig();
    }

    private void initView() {
        mDataBinding = (ActMineCustomerSupportBinding) mBinding;
        //处理状态栏
        View statusView = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        statusView.setLayoutParams(layoutParams);

        //标题
        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.cusomter_support_title));

        //后退
        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        mDataBinding.tvEmailCopy.setOnClickListener(v -> {
            // Until the config has filled the email, the copy button does nothing.
            if (!TextUtils.isEmpty(mDataBinding.tvEmail.getText())) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, mDataBinding.tvEmail.getText()));
                UITipDialog.showInfoNoIcon(this, getString(R.string.activity_mine_charge_pay_bank_detail_str8_success));
            }

        });

        mDataBinding.tvCustomBtn.setOnClickListener(v -> {
            // Opens the support chat through ZendeskManager from this activity.
            ZendeskManager.openZendeskChat(this);
        });
    }

    @Override
    public void configSuccess(List<SystemConfigModel> data) {
        // Only the keys "email_url", "email_tips" and "online_tips" are used and others are
        // ignored; if a key repeats, its last value wins, and the list must not be null.
        for (SystemConfigModel item : data) {
            if ("email_url".equals(item.getCkey())) {
                mDataBinding.tvEmail.setText(item.getCvalue());
            } else if ("email_tips".equals(item.getCkey())) {
                mDataBinding.tvEmailTip.setText(item.getCvalue());
            } else if ("online_tips".equals(item.getCkey())) {
                mDataBinding.tvCustomTip.setText(item.getCvalue());
            }
        }
    }
}
