/*
 * Withdrawal screen: shows the balances returned by requestAccount and a payout card, checks the
 * typed amount, and hands the amount and card to a WithdrawLayout dialog. The card comes from one
 * of three sources: the card cached by SPUtilHelper, otherwise the first card from
 * requestMyCard("1"), and later any MineWithdrawBankCardModel posted on EventBus by the card
 * screens. The activity registers on the bus in init and unregisters in onDestroy.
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
import com.brivato.football.bean.AssetContractBean;
import com.brivato.football.bean.MineWithdrawBankCardModel;
import com.brivato.football.bean.MineWithdrawBankSaleModel;
import com.brivato.football.databinding.ActWithdrawBinding;
import com.brivato.football.money.contract.WithdrawContract;
import com.brivato.football.money.presenter.WithdrawPresenter;
import com.brivato.football.utils.Arith;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.ImgUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawContract.WithdrawView {
    private ActWithdrawBinding mDataBinding;
    /**
     * Card the withdrawal goes to. While it is null, check() refuses to continue.
     */
    private MineWithdrawBankCardModel mBankCard;
    /**
     * Created on the first successful confirm and reused for later taps.
     */
    private WithdrawLayout mWithdrawLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.act_withdraw;
    }

    @Override
    protected WithdrawPresenter initPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy. Without that unregister, the bus would keep a
        // reference to this activity after it closes.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initData() {
        mPresenter.requestAccount();
        MineWithdrawBankCardModel myCard = SPUtilHelper.getBankCard();
        if (myCard != null) {
            //加载Bean数据
            ImgUtils.loadImage(this, myCard.getLogo(), mDataBinding.tvBankIcon);
            mDataBinding.tvCardName.setText(myCard.getBankName());
            String numBank = myCard.getBankcardNumber();
            // Only the last four digits are shown: "1234567890" becomes "7890". A null number, or
            // one of four characters or fewer, is shown as it is.
            if (myCard.getBankcardNumber() != null && myCard.getBankcardNumber().length() > 4) {
                numBank = myCard.getBankcardNumber().substring(myCard.getBankcardNumber().length() - 4, myCard.getBankcardNumber().length());
            }
            mBankCard = myCard;
            mDataBinding.tvBankNum.setText(numBank);
        } else {
            // With no cached card, the server is asked instead, and the answer arrives in
            // myCardSuccess.
            mPresenter.requestMyCard("1");
        }
    }

    private void initView() {
        mDataBinding = (ActWithdrawBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        View view = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = DisplayHelper.getStatusBarHeight(this);
        view.setLayoutParams(lp);

        TextView title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        TextView right = mDataBinding.rlTitle.findViewById(R.id.tv_right_text);
        title.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        title.setText(getString(R.string.frag_mine_withdrawal));
        right.setText(getString(R.string.act_recharge_history));
        right.setTextColor(ContextCompat.getColor(this, R.color.project_color));

        ImageView back = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        back.setImageResource(R.drawable.back_black);
        back.setOnClickListener(v -> finish());

        mDataBinding.rlCard.setOnClickListener(v -> TaskActLaunchHelper.jumpMyBankCardActivity(this, null));

        mDataBinding.ivBindBank.setOnClickListener(v -> TaskActLaunchHelper.jumpBindBankCardActivity(this, null));

        right.setOnClickListener(v -> TaskActLaunchHelper.jumpWithdrawHistoryActivity(this, null));

        mDataBinding.tvConfirm.setOnClickListener(v -> {
            if (!check()) {
                return;
            }
            if (mWithdrawLayout == null) {
                mWithdrawLayout = new WithdrawLayout();
            }
            mWithdrawLayout.show(this, mBankCard, mDataBinding.etInputMoney.getText().toString());

        });

        // "All" copies the displayed usable amount into the field, so the amount check below
        // compares the value with itself.
        mDataBinding.tvAll.setOnClickListener(v -> mDataBinding.etInputMoney.setText(mDataBinding.tvTotalMoney.getText().toString()));

    }

    /**
     * Checks run in this order: non-empty amount, sufficient funds, card present, identity status.
     * Funds fail when Arith.subStr(usable, typed) is below zero. An identity flag of "0" or "3"
     * opens the KYC screen and stops; any other value passes.
     */
    public boolean check() {
        if (TextUtils.isEmpty(mDataBinding.etInputMoney.getText().toString())) {
            ToastUtil.show(getString(R.string.act_withdraw_input_money));
            return false;
        }
        if (Arith.subStr(mDataBinding.tvTotalMoney.getText().toString(), mDataBinding.etInputMoney.getText().toString()) < 0) {
            ToastUtil.show(getString(R.string.act_guess_no_money));
            return false;
        }
        if (mBankCard == null) {
            ToastUtil.show(getString(R.string.act_withdraw_input_bank_card));
            return false;
        }
        String userAuthFlag = SPUtilHelper.getIdentityAuthFlag();
        if (TextUtils.equals(userAuthFlag, "0") || TextUtils.equals(userAuthFlag, "3")) {
            TaskActLaunchHelper.jumpKYCActivity(this, null);
            return false;
        }
        return true;
    }

    /**
     * Handles a card picked on another screen. It replaces mBankCard and updates the icon, name
     * and last-four display the same way initData does.
     */
    @Subscribe
    public void onEvent(MineWithdrawBankCardModel bean) {
        mBankCard = bean;
        ImgUtils.loadImage(this, bean.getLogo(), mDataBinding.tvBankIcon);
        mDataBinding.tvCardName.setText(bean.getBankName());
        String numBank = bean.getBankcardNumber();
        if (bean.getBankcardNumber() != null && bean.getBankcardNumber().length() > 4) {
            numBank = bean.getBankcardNumber().substring(bean.getBankcardNumber().length() - 4, bean.getBankcardNumber().length());
        }
        mDataBinding.tvBankNum.setText(numBank);
    }

    @Override
    public void accountSuccess(AssetContractBean bean) {
        // The usable amount is stored only as view text; check() and the "All" button read it back
        // from there.
        mDataBinding.tvTotalMoney.setText(bean.getUsableAmount());//可提现

        mDataBinding.tvBalance.setText(bean.getGiftAmountDisplay());

        mDataBinding.tvProfit.setText(bean.getPayAmount());
    }


    @Override
    public void withdrawSuccess(MineWithdrawBankSaleModel bean) {
    }


    @Override
    public void myCardSuccess(List<MineWithdrawBankCardModel> list) {

        // Only the first card is used. An empty list leaves mBankCard as it was.
        if (list.size() > 0) {
            MineWithdrawBankCardModel myCard = list.get(0);
            //加载Bean数据
            ImgUtils.loadImage(this, myCard.getLogo(), mDataBinding.tvBankIcon);
            mDataBinding.tvCardName.setText(myCard.getBankName());
            String numBank = myCard.getBankcardNumber();
            if (myCard.getBankcardNumber() != null && myCard.getBankcardNumber().length() > 4) {
                numBank = myCard.getBankcardNumber().substring(myCard.getBankcardNumber().length() - 4, myCard.getBankcardNumber().length());
            }
            mBankCard = myCard;
            mDataBinding.tvBankNum.setText(numBank);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the register call in init.
        EventBus.getDefault().unregister(this);
    }
}
