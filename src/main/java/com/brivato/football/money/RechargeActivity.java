/*
 * Builds the top-up screen: two three-column grids, one of preset amounts and one of payment
 * channels, filled by the presenter through moneyListSuccess and bankListSuccess, plus a free-text
 * amount field. Selection lives on the list items themselves. Tapping a tile clears every flag and
 * sets one, and typing an amount re-flags the preset whose count matches the text exactly. Confirm
 * checks the channel, the amount and the minimum, then asks the presenter for a recharge.
 * rechargeSuccess either starts a Paytm SDK transaction (type "4") or opens the returned URL in
 * the in-app web view, and telegramUrlSuccess wires the contact icon once its link arrives.
 */
package com.brivato.football.money;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.MineChargeByMoneyModel;
import com.brivato.football.bean.MineChargeChannelModel;
import com.brivato.football.bean.PaytmBean;
import com.brivato.football.bean.RechargeBean;
import com.brivato.football.databinding.ActRechargeBinding;
import com.brivato.football.money.adapter.BankListAdapter;
import com.brivato.football.money.adapter.MoneyListAdapter;
import com.brivato.football.money.contract.RechargeContract;
import com.brivato.football.money.presenter.RechargePresenter;
import com.brivato.football.utils.Arith;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;
import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值界面
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.RechargeView {
    private static final String TAG = "RechargeActivity";
    private ActRechargeBinding mDataBinding;
    private List<MineChargeByMoneyModel.PurchaseCountListBean> mMoneyList = new ArrayList<>();
    private List<MineChargeChannelModel> mBankList = new ArrayList<>();
    private MoneyListAdapter mMoneyListAdapter;
    private BankListAdapter mBankListAdapter;
    /**
     * Id of the chosen channel. 0 means none is chosen, and the confirm handler rejects that. It
     * is set from the first channel in bankListSuccess or by a tile tap.
     */
    private int mId;
    /**
     * Code of the chosen channel. The value "DOI" makes the confirm handler pass true as the last
     * argument of requestRecharge.
     */
    private String mBankCode;
    /**
     * Request code handed to startTransaction when the payment flow is launched.
     */
    private int ActivityRequestCode = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.act_recharge;
    }

    @Override
    protected RechargePresenter initPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected void init() {
        // initView must run first because it assigns mDataBinding, which initAdapter and every
        // callback dereference.
        initView();
        initAdapter();
        initData();
    }

    private void initData() {
        // The three requests are independent. Each result comes back through its own view
        // callback: moneyListSuccess, bankListSuccess or telegramUrlSuccess.
        mPresenter.requestMoneyList();//获取金额列表
        mPresenter.requestBankList();//获取银行列表
        mPresenter.requestTelegramUrl();
    }

    private void initAdapter() {
        // Vertical scrolling is switched off, so this grid never scrolls by itself and its tiles
        // are laid out in rows of three.
        mDataBinding.rvCard.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBankListAdapter = new BankListAdapter(mBankList);
        mDataBinding.rvCard.setAdapter(mBankListAdapter);
        // Single choice: all channel flags are cleared before the tapped one is set. Its
        // description, id and code are copied into the tips text and into the fields the confirm
        // handler reads. A full redraw is needed because two tiles may have changed.
        mBankListAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mBankList.size(); i++) {
                mBankList.get(i).setSelect(false);
            }
            mBankList.get(position).setSelect(true);
            mDataBinding.tvTips.setText(mBankList.get(position).getDescription());
            mId = mBankList.get(position).getId();
            mBankCode = mBankList.get(position).getBankCode();
            mBankListAdapter.notifyDataSetChanged();
        });

        mDataBinding.rvMoney.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mMoneyListAdapter = new MoneyListAdapter(mMoneyList);
        mDataBinding.rvMoney.setAdapter(mMoneyListAdapter);
        // Writing the preset's count into the field also fires afterTextChanged, which flags the
        // same item again by string match, so the two paths agree.
        mMoneyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mMoneyList.size(); i++) {
                mMoneyList.get(i).setSelect(false);
            }
            mMoneyList.get(position).setSelect(true);
            mDataBinding.etInputMoney.setText(mMoneyList.get(position).getCount());
            mMoneyListAdapter.notifyDataSetChanged();
        });
        mDataBinding.ivTelegram.setOnClickListener(view -> {
        });
    }

    private void initView() {
        mDataBinding = (ActRechargeBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        // The title bar's spacer view is sized to the device's status-bar height so the title sits
        // just below the status bar.
        View view = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = DisplayHelper.getStatusBarHeight(this);
        view.setLayoutParams(lp);

        TextView title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        TextView right = mDataBinding.rlTitle.findViewById(R.id.tv_right_text);
        title.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        title.setText(getString(R.string.frag_mine_recharge));
        right.setText(getString(R.string.act_recharge_history));
        right.setTextColor(ContextCompat.getColor(this, R.color.project_color));

        ImageView back = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        back.setImageResource(R.drawable.back_black);
        back.setOnClickListener(v -> finish());

        right.setOnClickListener(v -> TaskActLaunchHelper.jumpRechargeHistoryActivity(this, null));

        mDataBinding.etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text leaves the flags alone, so clearing the field keeps the last
                // highlight. Matching is exact string equality: with presets "100" and "500",
                // typing "100" highlights the first, while "100.0" or "1000" highlights none.
                if (!TextUtils.isEmpty(editable.toString())) {
                    //找到mMoneyList相同充值数额的item选中
                    for (int i = 0; i < mMoneyList.size(); i++) {
                        String count = mMoneyList.get(i).getCount();
                        if (TextUtils.equals(editable.toString(), count)) {
                            mMoneyList.get(i).setSelect(true);
                        } else {
                            mMoneyList.get(i).setSelect(false);
                        }
                    }
                    mMoneyListAdapter.notifyDataSetChanged();
                }

            }
        });

        mDataBinding.tvConfirm.setOnClickListener(v -> {
            // Checks run in this order: a channel is chosen, the amount is non-empty, then the
            // minimum check.
            if (mId == 0) {
                ToastUtil.show(getString(R.string.activity_mine_add_bank_card_detail_choose));
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etInputMoney.getText())) {
                ToastUtil.show(getString(R.string.act_recharge_input_recharge_amount));
                return;
            }
            // The first preset's count acts as the minimum and is compared with the typed amount
            // through Arith.subStrCompareZero. A false result shows the tip formatted with that
            // count. With no presets loaded, this check is skipped.
            if (mMoneyList.size() > 0) {
                String count = mMoneyList.get(0).getCount();
                if (!Arith.subStrCompareZero(mDataBinding.etInputMoney.getText().toString(), count)) {
                    ToastUtil.show(String.format(getString(R.string.act_recgarge_tips), count));
                    return;
                }
            }
            // Only the "DOI" channel sends true as the third argument; every other channel sends
            // false.
            if (TextUtils.equals(mBankCode, "DOI")) {
                mPresenter.requestRecharge(mId, mDataBinding.etInputMoney.getText().toString(), true);
            } else {
                mPresenter.requestRecharge(mId, mDataBinding.etInputMoney.getText().toString(), false);
            }

        });
    }

    //接口返回的充值额度列表
    @Override
    public void moneyListSuccess(MineChargeByMoneyModel bean) {
        // A null list is ignored. Otherwise the first preset is flagged and its count written into
        // the field before the items are appended. The text watcher runs during setText, when
        // these items are not yet in mMoneyList, so the direct setSelect is what highlights the
        // item. Items are appended, not replaced, so a second call would duplicate them.
        if (bean.getPurchaseCountList() != null) {
            if (bean.getPurchaseCountList().size() > 0) {
                bean.getPurchaseCountList().get(0).setSelect(true);
                mDataBinding.etInputMoney.setText(bean.getPurchaseCountList().get(0).getCount());
            }
            mMoneyList.addAll(bean.getPurchaseCountList());
            mMoneyListAdapter.notifyDataSetChanged();
        }
    }

    //接口返回的银行列表
    @Override
    public void bankListSuccess(List<MineChargeChannelModel> list) {
        // The first channel becomes the default selection, so confirm works without a tap. An
        // empty list leaves mId at 0 and the confirm handler asks for a channel.
        if (list.size() > 0) {
            mId = list.get(0).getId();
            mBankCode = list.get(0).getBankCode();
            list.get(0).setSelect(true);
            mDataBinding.tvTips.setText(list.get(0).getDescription());
        }
        mBankList.addAll(list);
        mBankListAdapter.notifyDataSetChanged();
    }

    //接口返回的充值url
    @Override
    public void rechargeSuccess(RechargeBean bean) {
        // Type "4" goes to the Paytm SDK. Any other type opens bean.getUrl() in the web view,
        // passed under the extras "code", "title" and "type".
        if (TextUtils.equals(bean.getType(), "4")) {
            initPaytm(bean);
            return;
        }
        //加载url
        String data = bean.getUrl();
        Intent intent = new Intent();
        intent.putExtra("code", data);
        intent.putExtra("title", getString(R.string.frag_mine_recharge));
        intent.putExtra("type", "content_url");
        TaskActLaunchHelper.jumpWebViewActivity(this, intent);
    }

    private void initPaytm(RechargeBean bean) {
        // The vaNumber field carries a JSON object parsed into PaytmBean. Its order id, merchant
        // id, token and amount build the PaytmOrder, and the callback URL is the gateway's
        // callback endpoint with the order id appended.
        String da = bean.getVaNumber();
        PaytmBean paytmBean = new Gson().fromJson(da, PaytmBean.class);
        String callBackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + paytmBean.getOrderID();
        PaytmOrder paytmOrder = new PaytmOrder(paytmBean.getOrderID(), paytmBean.getMid(), paytmBean.getTxnToken(), paytmBean.getAmount(), callBackUrl);
        // Each SDK callback only writes a log line. None of them changes the screen or notifies
        // the presenter.
        TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                Log.e(TAG, "onTransactionResponse=====" + bundle.toString());
            }

            @Override
            public void networkNotAvailable() {
                Log.e(TAG, "networkNotAvailable=====");
            }

            @Override
            public void onErrorProceed(String s) {
                Log.e(TAG, "onErrorProceed=====");
            }

            @Override
            public void clientAuthenticationFailed(String s) {
                Log.e(TAG, "clientAuthenticationFailed=====");
            }

            @Override
            public void someUIErrorOccurred(String s) {
                Log.e(TAG, "someUIErrorOccurred=====");

            }

            @Override
            public void onErrorLoadingWebPage(int i, String s, String s1) {
                Log.e(TAG, "onErrorLoadingWebPage=====");
            }

            @Override
            public void onBackPressedCancelTransaction() {
                Log.e(TAG, "onBackPressedCancelTransaction=====");
            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                Log.e(TAG, "onTransactionCancel=====");
            }
        });
        transactionManager.setShowPaymentUrl("https://securegw.paytm.in/theia/api/v1/showPaymentPage");
        // Launches the SDK payment flow from this activity under ActivityRequestCode.
        transactionManager.startTransaction(RechargeActivity.this, ActivityRequestCode);
    }

    @Override
    public void telegramUrlSuccess(String url) {
        // Replaces the listener set in initAdapter, so taps do something only after the link has
        // arrived. The link's prefix picks the app: one prefix pins the intent to a chat app's
        // package and another pins it to a second chat app. Any other link goes to any handler. If
        // starting the activity throws, for example because the pinned app is not installed, a
        // toast chosen by the same prefix is shown.
        mDataBinding.ivTelegram.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(url)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (url.startsWith("https://t.me")) {
                        intent.setPackage("org.telegram.messenger"); // 指定应用包名
                    } else if (url.startsWith("https://chat.")) {
                        intent.setPackage("com.whatsapp");
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.show(getString(url.startsWith("https://t.me") ? R.string.act_main_telegram : R.string.tips_whatsapp));
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
