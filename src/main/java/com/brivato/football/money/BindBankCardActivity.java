/*
 * Collects the details for a new withdrawal bank card and submits them through the presenter. The
 * bank is picked on BankListActivity, which posts the chosen MineBankModel on EventBus; onEvent
 * stores its id and code, and check requires both before anything is submitted. On success a
 * PayPasswordEvent is posted, which MyBankCardActivity uses to reload its card list, and then this
 * screen finishes.
 */
package com.brivato.football.money;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.MineAddBankCardResult;
import com.brivato.football.bean.MineBankModel;
import com.brivato.football.databinding.ActBindBankCardBinding;
import com.brivato.football.event.PayPasswordEvent;
import com.brivato.football.money.contract.BindBankCardContract;
import com.brivato.football.money.presenter.BindBankCardPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.ImgUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindBankCardActivity extends BaseActivity<BindBankCardPresenter> implements BindBankCardContract.BindBankCardView {

    private ActBindBankCardBinding mDataBinding;
    /**
     * Both values are set only by onEvent, and while either is empty check blocks the submit.
     */
    private String mBankId;
    private String mBankCode;


    @Override
    protected int getLayoutId() {
        return R.layout.act_bind_bank_card;
    }

    @Override
    protected BindBankCardPresenter initPresenter() {
        return new BindBankCardPresenter(this);
    }

    @Override
    protected void init() {
        // Registered before anything else so the bank choice from BankListActivity can be
        // received; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);

        initView();
    }

    private void initView() {
        mDataBinding = (ActBindBankCardBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);

        View vStatusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams params = vStatusBar.getLayoutParams();
        params.height = DisplayHelper.getStatusBarHeight(this);
        vStatusBar.setLayoutParams(params);

        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        tvTitle.setText(getString(R.string.act_withdraw_bind_card));

        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.back_black);
        ivBack.setOnClickListener(v -> finish());

        // The name is prefilled from the stored real name but stays editable.
        mDataBinding.edtName.setText(SPUtilHelper.getRealName());

        mDataBinding.llBank.setOnClickListener(view -> {
            TaskActLaunchHelper.jumpBankListActivity(this, null);
        });

        mDataBinding.tvAddCard.setOnClickListener(v -> {
            if (check()) {
                // Arguments go in this order: card number, holder name, bank code, bank id, IFSC,
                // phone.
                mPresenter.requestBindBankCard(mDataBinding.edtCard.getText().toString(),
                        mDataBinding.edtName.getText().toString(),
                        mBankCode,
                        mBankId,
                        mDataBinding.etIfsc.getText().toString(),
                        mDataBinding.etPhone.getText().toString());
            }
        });
    }

    /**
     * 是由选择银行卡的Activity传递过来的
     */
    @Subscribe
    public void onEvent(MineBankModel model) {
        // Overwrites any earlier choice, so picking a bank again replaces the stored id and code
        // and the logo and name shown.
        mBankId = model.getId();
        mBankCode = model.getBankCode();
        ImgUtils.loadImage(this,model.getLogo(),mDataBinding.ivLogo);
        mDataBinding.tvName.setText(model.getBankName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bindBankCardSuccess(MineAddBankCardResult mineAddBankCardResult) {
        // Tells the card list screen to reload before this screen closes.
        EventBus.getDefault().post(new PayPasswordEvent());
        finish();
    }

    /**
     * Runs its checks in this order: name, card number, chosen bank, phone. The first one that
     * fails shows its toast and returns false. The IFSC field is not checked and is sent as typed.
     */
    private boolean check() {
        if (TextUtils.isEmpty(mDataBinding.edtName.getText())) {
            ToastUtil.show(getString(R.string.activity_mine_add_bank_card_detail_name_hint));
            return false;
        }

        if (TextUtils.isEmpty(mDataBinding.edtCard.getText())) {
            ToastUtil.show(getString(R.string.activity_mine_add_bank_card_detail_card_hint001));
            return false;
        }

        // Both bank values come from one event, but if either is empty the bank counts as not
        // chosen.
        if (TextUtils.isEmpty(mBankId) || TextUtils.isEmpty(mBankCode)) {
            ToastUtil.show(getString(R.string.activity_mine_add_bank_card_detail_choose));
            return false;
        }

        if (TextUtils.isEmpty(mDataBinding.etPhone.getText())) {
            ToastUtil.show(getString(R.string.activity_mine_add_bank_card_detail_phone));
            return false;
        }
        return true;
    }
}
