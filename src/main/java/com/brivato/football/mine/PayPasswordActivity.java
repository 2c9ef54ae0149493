/*
 * Sets or resets a trading password after the user proves control of the account with a
 * verification code. The intent's tradepwd_flag chooses reset (true) or first set (false), which
 * changes the title, the business type of the code request and the success text. Sending a code
 * checks only the account; confirming checks every field through check and then passes the
 * account, password and code to the presenter. A successful send starts a 60-second countdown on
 * the send button, held in mSubscription until onDestroy disposes it. A successful bind posts
 * PayPasswordEvent once the success tip is dismissed, then closes the screen.
 */
package com.brivato.football.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.databinding.ActPayPasswrodBinding;
import com.brivato.football.event.PayPasswordEvent;
import com.brivato.football.mine.contract.PayPasswordContract;
import com.brivato.football.mine.presenter.PayPasswordPresenter;
import com.brivato.football.utils.AppUtils;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.UITipDialog;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public class PayPasswordActivity extends BaseActivity<PayPasswordPresenter>
        implements PayPasswordContract.PayPasswordView {

    private ActPayPasswrodBinding mDataBinding;
    /**
     * True when a trading password already exists, read from tradepwd_flag; false when the extra
     * is absent.
     */
    private boolean mIsSetPwd;
    private String mEmail;
    private String mInterCode;
    /**
     * Holds the countdown subscriptions so that onDestroy can dispose them; it is created in init.
     */
    public CompositeDisposable mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.act_pay_passwrod;
    }

    @Override
    protected PayPasswordPresenter initPresenter() {
        return new PayPasswordPresenter(this);
    }

    @Override
    protected void init() {
        // Created before the view is wired, so it exists before any send can reach
        // sendCodeSuccess.
        mSubscription = new CompositeDisposable();
        Intent intent = getIntent();
        if (intent != null) {
            mIsSetPwd = intent.getBooleanExtra("tradepwd_flag", false);
            mEmail = intent.getStringExtra("email");
            mInterCode = intent.getStringExtra("interCode");
        }
        initView();
    }

    private void initView() {
        mDataBinding = (ActPayPasswrodBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        // The spacer in the title bar gets the real status bar height, so the title sits below the
        // status bar in light mode.
        View statusView = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = DisplayHelper.getStatusBarHeight(this);
        statusView.setLayoutParams(params);
        TextView tv_title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        if (mIsSetPwd) {
            tv_title.setText(getString(R.string.act_personal_profile_reset_trading_password));
        } else {
            tv_title.setText(getString(R.string.act_personal_profile_setting_trading_password));
        }
        ImageView iv_back = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        iv_back.setImageResource(R.drawable.back_black);
        iv_back.setOnClickListener(view -> finish());
        // Prefilled with the email from the intent; a null email leaves the field empty, and check
        // then stops any send.
        mDataBinding.edtAccount.setText(mEmail);
        mDataBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check returns true on failure, so a failed check ends the click with its tip
                // already shown.
                if (check(false)) {
                    return;
                }
                // The business type differs between reset and first set; the account, the type,
                // "C" and the international code all go into one request object.
                String codeBizType = mIsSetPwd ? "805067" : "805066";
                String account = mDataBinding.edtAccount.getText().toString().trim();
                SendVerificationCode send = new SendVerificationCode(account, codeBizType, "C", mInterCode);
                mPresenter.sendCode(send);
            }
        });
        mDataBinding.tvConfirm.setOnClickListener(view -> {
            if (check(true)) {
                return;
            }
            // The account and password are trimmed, as for sending the code. The code is sent
            // exactly as typed.
            mPresenter.requestBindPayPassword(mIsSetPwd, mDataBinding.edtAccount.getText().toString().trim(), mDataBinding.edtPassword.getText().toString().trim(),
                    mDataBinding.edtCode.getText().toString());
        });
    }

    /**
     * Returns true after showing a tip for the first failed rule, and false when everything
     * passes. With isCheckPassword false only the account is checked, which is all that sending a
     * code needs. The full order is code, password, length of at least 6 characters on the
     * trimmed text, repeat, then a trimmed match.
     */
    public boolean check(boolean isCheckPassword) {
        if (TextUtils.isEmpty(mDataBinding.edtAccount.getText())) {
            // For an empty account, the field's own hint is used as the tip text.
            UITipDialog.showInfoNoIcon(PayPasswordActivity.this, mDataBinding.edtAccount.getHint().toString());
            return true;
        }
        if (isCheckPassword) {
            if (TextUtils.isEmpty(mDataBinding.edtCode.getText())) {
                UITipDialog.showInfoNoIcon(PayPasswordActivity.this, getString(R.string.activity_paypwd_code_hint));
                return true;
            }else if (TextUtils.isEmpty(mDataBinding.edtPassword.getText())) {
                UITipDialog.showInfoNoIcon(PayPasswordActivity.this, getString(R.string.activity_paypwd_pwd_hint));
                return true;
            } else if (mDataBinding.edtPassword.getText().toString().trim().length() < 6) {
                UITipDialog.showInfoNoIcon(PayPasswordActivity.this, getString(R.string.activity_paypwd_pwd_format_hint));
                return true;
            } else if (TextUtils.isEmpty(mDataBinding.edtRepassword.getText())) {
                UITipDialog.showInfoNoIcon(PayPasswordActivity.this, getString(R.string.activity_find_repassword_hint));
                return true;
            } else if (!TextUtils.equals(mDataBinding.edtPassword.getText().toString().trim(),
                    mDataBinding.edtRepassword.getText().toString().trim())) {
                UITipDialog.showInfoNoIcon(PayPasswordActivity.this, getString(R.string.activity_find_repassword_format_hint));
                return true;
            }
        }
        return false;
    }

    @Override
    public void sendCodeSuccess(SendVerificationCode send) {
        ToastUtil.show(getString(R.string.smscode_send_success));
        // The countdown runs for 60 seconds on the send button, and its disposable is added so it
        // is stopped when the activity is destroyed.
        mSubscription.add(AppUtils.startCodeDown(this, 60, mDataBinding.btnSend));
    }

    @Override
    public void sendCodeFailed() {
        UITipDialog.showInfoNoIcon(PayPasswordActivity.this, getString(R.string.act_bindemail_send_code_error));
    }

    @Override
    public void bindPayPasswordSuccess() {
        String tip = mIsSetPwd ? getString(R.string.activity_paypwd_modify_sucess) : getString(R.string.activity_paypwd_set_success);
        // The event is posted and the screen closed only after the tip is dismissed, so
        // subscribers hear of the change as the user leaves.
        UITipDialog.showSuccess(PayPasswordActivity.this, tip, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                EventBus.getDefault().post(new PayPasswordEvent());
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mSubscription is set only in init, hence the null check.
        if (mSubscription != null) {
            mSubscription.dispose();
            mSubscription.clear();
        }
    }
}
