/*
 * Shows a full-screen withdrawal confirmation panel on top of an activity's content view. It
 * collects a pay password and an emailed verification code for an amount and bank card passed in
 * by the caller. show checks for a logged-in user, removes any earlier panel, inflates a fresh one
 * with its own presenter and disposables, attaches it and registers a back handler that closes it.
 * The presenter reports back through sendCodeSuccess, which starts a 60-second resend countdown,
 * and withdrawSuccess, which posts a WithdrawEvent, closes the panel and finishes the host
 * activity. removeView is the one teardown path for the view, the countdown and the back handler.
 */
package com.brivato.football.money;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.MineWithdrawBankCardModel;
import com.brivato.football.bean.MineWithdrawBankSaleModel;
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.event.WithdrawEvent;
import com.brivato.football.money.contract.WithdrawLayoutContract;
import com.brivato.football.money.presenter.WithdrawLayoutPresenter;
import com.brivato.football.utils.AppUtils;
import com.brivato.football.utils.Interpolator;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.UITipDialog;
import com.brivato.football.utils.ViewUtil;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public class WithdrawLayout implements WithdrawLayoutContract.WithdrawLayoutView {
    private View mContentView;
    private BaseActivity mActivity;
    private Button btnSend;
    private String mMoney;
    private MineWithdrawBankCardModel mData;
    private WithdrawLayoutPresenter mPresenter;
    /**
     * Holds the countdown subscription; init recreates it on each show because a disposed
     * CompositeDisposable immediately disposes anything added to it afterwards.
     */
    protected CompositeDisposable mSubscription;

    public void show(BaseActivity activity, MineWithdrawBankCardModel bankCardModel,String money) {

        // Missing registration data counts as not logged in: the user is sent to login and no
        // panel is built.
        if (SPUtilHelper.getRegisterData() == null){
            TaskActLaunchHelper.jumpLoginActivity(activity,null);
            removeView();
            return ;
        }

        mActivity = activity;
        mMoney = money;
        mData = bankCardModel;
        // Clears any panel left from an earlier show before building a new one, so repeated calls
        // on the same activity do not stack overlays, countdowns or back handlers.
        removeView();
        init();
        ViewGroup viewGroup = (ViewGroup) activity.getContentView();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(lp);
        ViewUtil.addView(mContentView, viewGroup);

        if (activity != null) {
            // Registers the handler that closes the panel; removeView unregisters it again.
            activity.addBackInterpolator(mBackInterpolator);
        }
    }

    private void init() {
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_withdraw, null);
        mPresenter = new WithdrawLayoutPresenter(this, mActivity);
        mSubscription = new CompositeDisposable();

        // Pad the root view for the system bars, or for the keyboard while it is shown
        View rootView = mContentView.findViewById(R.id.root_view);
        // The current insets are applied once here because the listener below only runs on the
        // next insets dispatch.
        WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(mActivity.getWindow().getDecorView());
        if (windowInsetsCompat != null) {
            Insets insetsIme = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
            boolean visibleIme = windowInsetsCompat.isVisible(WindowInsetsCompat.Type.ime());
            Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
            rootView.setPadding(insets.left, insets.top, insets.right, visibleIme ? insetsIme.bottom : insets.bottom);
        }

        // Keeps the padding current as the bars or keyboard change; with the keyboard open the
        // bottom padding is the keyboard height, otherwise the system bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, windowInsets) -> {
            Insets insetsIme = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
            boolean visibleIme = windowInsets.isVisible(WindowInsetsCompat.Type.ime());
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(insets.left, insets.top, insets.right, visibleIme ? insetsIme.bottom : insets.bottom);
            // Returned unconsumed so child views still receive the same insets.
            return windowInsets;
        });

        initView();
    }

    private final Interpolator mBackInterpolator = new Interpolator() {
        @Override
        public boolean interpolator() {
            removeView();
            return true;
        }
    };

    private void initView() {
        // An empty click listener makes the overlay consume taps so they do not reach the views
        // underneath it.
        mContentView.setOnClickListener(v -> {

        });

        btnSend = mContentView.findViewById(R.id.btn_send);
        EditText et_pay_password = mContentView.findViewById(R.id.et_pay_password);
        EditText et_code = mContentView.findViewById(R.id.et_code);

        btnSend.setOnClickListener(v -> {

            // The code request is built from the stored email and country code, with fixed values
            // for the other two fields.
            SendVerificationCode sendVerificationCode = new SendVerificationCode(SPUtilHelper.getUserEmail(),
                    "625291",
                    "C",
                    SPUtilHelper.getCountryInterCode());

            mPresenter.sendCode(sendVerificationCode);
        });


        TextView tv_confirm = mContentView.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> {

            // Checks run in this order and stop at the first failure: amount, pay password,
            // identity verification, bank card. The verification code is passed on as typed, even
            // when empty.
            if (TextUtils.isEmpty(mMoney)) {
                ToastUtil.show(mActivity.getString(R.string.act_withdraw_input_money));
                return;
            }

            if (TextUtils.isEmpty(et_pay_password.getText().toString())) {
                ToastUtil.show(mActivity.getString(R.string.act_bind_bank_input_withdraw_password));
                return;
            }

            String identityAuthFlag = SPUtilHelper.getIdentityAuthFlag();
            // An identity flag of "0" or "3" sends the user to identity verification instead of
            // submitting the withdrawal.
            if (TextUtils.equals(identityAuthFlag, "0") || TextUtils.equals(identityAuthFlag, "3")) {
                TaskActLaunchHelper.jumpKYCActivity(mActivity, null);
                return;
            }

            if (mData == null) {
                ToastUtil.show(mActivity.getString(R.string.act_withdraw_input_bank_card));
                return;
            }

            mPresenter.requestWithdraw(mMoney, et_pay_password.getText().toString(), et_code.getText().toString(),mData.getCode() );
        });
    }

    public void removeView() {
        ViewUtil.removeFromParent(mContentView);

        if (mSubscription != null) {
            // dispose stops a running countdown and leaves this composite unusable, which is why
            // init creates a new one.
            mSubscription.dispose();
            mSubscription.clear();
        }
        if (mActivity != null && mBackInterpolator != null) {
            mActivity.removeBackInterpolator(mBackInterpolator);
        }
    }

    @Override
    public void sendCodeSuccess(IsSuccessModes modes) {
        if (modes.isSuccess()) {
            ToastUtil.show(mActivity.getString(R.string.smscode_send_success));
            // Runs a 60-second countdown on btnSend; it is kept in mSubscription so closing the
            // panel stops it.
            mSubscription.add(AppUtils.startCodeDown(mActivity, 60, btnSend));

        } else {
            UITipDialog.showInfoNoIcon(mActivity, mActivity.getString(R.string.act_bindemail_send_code_error));
        }
    }

    @Override
    public void withdrawSuccess(MineWithdrawBankSaleModel modes) {
        // Posted before the activity finishes so subscribers learn of the completed withdrawal.
        EventBus.getDefault().post(new WithdrawEvent());
        ToastUtil.show(mActivity.getString(R.string.act_withdraw_success));

        // The panel is torn down before finishing so the back handler and countdown are released.
        removeView();

        if (mActivity != null) {
            mActivity.finish();
        }

    }
}
