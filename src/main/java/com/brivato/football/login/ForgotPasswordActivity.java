/*
 * Resets a forgotten password by email. The send-code button checks only the email, requests a
 * code through ForgotPasswordPresenter and starts a 60-second countdown on success. Confirm runs
 * the full check and submits the email, code and new password. On success it posts
 * PayPasswordEvent and closes. A support link opens a dialog that collects an email and starts a
 * chat through ZendeskManager. The countdown's disposable sits in mSubscription and is disposed in
 * onDestroy.
 */
package com.brivato.football.login;

import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.common.ZendeskManager;
import com.brivato.football.databinding.ActForgotPasswordBinding;
import com.brivato.football.event.PayPasswordEvent;
import com.brivato.football.login.contract.ForgotPasswordContract;
import com.brivato.football.login.presenter.ForgotPasswordPresenter;
import com.brivato.football.utils.AppUtils;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.UITipDialog;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordPresenter> implements ForgotPasswordContract.ForgotPasswordView {

    private ActForgotPasswordBinding mDataBinding;
    /**
     * Holds the countdown started in sendCodeSuccess; it is created in init, so it exists before
     * any code can be sent.
     */
    public CompositeDisposable mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.act_forgot_password;
    }

    @Override
    protected ForgotPasswordPresenter initPresenter() {
        return new ForgotPasswordPresenter(this);
    }

    @Override
    protected void init() {
        mSubscription = new CompositeDisposable();
        initView();
    }

    private void initView() {
        mDataBinding = (ActForgotPasswordBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        View bar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams flp = bar.getLayoutParams();
        flp.height = DisplayHelper.getStatusBarHeight(this);
        bar.setLayoutParams(flp);
        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.back_black);
        ivBack.setOnClickListener(view -> {
            finish();
        });

        // Only the email is checked here ("code" skips the later checks), because the code and
        // password are not needed yet.
        mDataBinding.edtCode.getSendCodeBtn().setOnClickListener(view -> {
            if (check("code")) {
                String pEmail = mDataBinding.edtEmail.getText().toString().trim();
                // The request uses the trimmed email, the constants "805063" and "C", and the
                // stored country code.
                SendVerificationCode codeDTO = new SendVerificationCode(pEmail, "805063", "C", SPUtilHelper.getCountryInterCode());
                mPresenter.sendCode(codeDTO);
            }
        });

        mDataBinding.tvConfirm.setOnClickListener(view -> {
            if (check("all")) {
                // The code text is passed untrimmed, while the email and password are trimmed.
                mPresenter.requestResetPassword(mDataBinding.edtEmail.getText().toString().trim(), mDataBinding.edtCode.getText().toString(), mDataBinding.edtPassword.getText().toString().trim());
            }
        });

        mDataBinding.llService.setOnClickListener(view -> {
            showDialog();
        });

        // Html.fromHtml underlines only the contact part of the prompt.
        mDataBinding.tvConnect.setText(Html.fromHtml(getString(R.string.forgot_cant_found) + "<u>" + getString(R.string.forgot_contact_customer) + "</u>"));
    }

    /**
     * Stops at the first failing rule and shows one tip for it. The email must be non-empty and
     * well formed. With "all", the code and password must be non-empty, the password must match
     * the pattern, and the repeat must be non-empty and equal after trimming.
     */
    private boolean check(String type) {
        if (TextUtils.isEmpty(mDataBinding.edtEmail.getText().toString().trim())) {
            UITipDialog.showInfoNoIcon(this, getString(R.string.sign_in_email_hint));
            return false;
        } else if (!StringUtils.isEmail(mDataBinding.edtEmail.getText().toString().trim())) {
            UITipDialog.showInfoNoIcon(this, getString(R.string.sign_in_email_format_wrong));
            return false;
        } else if (type.equals("all")) {
            if (TextUtils.isEmpty(mDataBinding.edtCode.getText().trim())) {
                UITipDialog.showInfoNoIcon(this, getString(R.string.forgot_input_verify_code_hint));
                return false;
            } else if (TextUtils.isEmpty(mDataBinding.edtPassword.getText().trim())) {
                UITipDialog.showInfoNoIcon(this, getString(R.string.sign_in_pwd_hint));
                return false;
            } else if (!mDataBinding.edtPassword.getText().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
                UITipDialog.showInfoNoIcon(this, getString(R.string.sign_in_pwd_hint));
                return false;
            } else if (TextUtils.isEmpty(mDataBinding.edtRePassword.getText().trim())) {
                UITipDialog.showInfoNoIcon(this, getString(R.string.forgot_check_pwd_hint));
                return false;
            } else if (!mDataBinding.edtRePassword.getText().trim().equals(mDataBinding.edtPassword.getText().trim())) {
                UITipDialog.showInfoNoIcon(this, getString(R.string.forgot_twice_pwd_different));
                return false;
            }
        }
        return true;
    }

    @Override
    public void sendCodeSuccess(int intervalStartAt) {
        ToastUtil.show(getString(R.string.smscode_send_success));
        // The disposable is added to mSubscription so that onDestroy can stop the countdown.
        mSubscription.add(AppUtils.startCodeDown(this, 60, mDataBinding.edtCode.getSendCodeBtn()));
    }

    @Override
    public void sendCodeFailed() {
        UITipDialog.showInfoNoIcon(this, getString(R.string.act_bindemail_send_code_error));
    }

    @Override
    public void resetPasswordSuccess(IsSuccessModes data) {
        if (data.isSuccess()) {
            // The event is posted and the screen closed only when this success tip is dismissed,
            // not when it appears.
            UITipDialog.showSuccess(this, getString(R.string.forgot_found_success), dialogInterface -> {
                EventBus.getDefault().post(new PayPasswordEvent());
                finish();
            });
        } else {
            UITipDialog.showFail(this, getString(R.string.forgot_found_failed));
        }
    }

    private void showDialog() {
        // The dialog asks for its own email, separate from the form field. Cancel only dismisses
        // it, and a confirm that fails validation keeps it open.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sign_forget_eamil, null);
        Dialog dlg = new Dialog(this, R.style.TipsDialog);
        dlg.setContentView(view);

        EditText editText = view.findViewById(R.id.edt_email);
        view.findViewById(R.id.btn_cancel).setOnClickListener(view12 -> {
            dlg.dismiss();
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(view1 -> {
            if(TextUtils.isEmpty(editText.getText())){
                UITipDialog.showInfoNoIcon(this, getString(R.string.sign_in_email_hint));
                return;
            } else if(!StringUtils.isEmail(editText.getText().toString())){
                UITipDialog.showInfoNoIcon(this, getString(R.string.sign_in_email_format_wrong));
                return;
            } else {
                // Opens chat as "guest" with the entered email and the stored login name, then
                // closes the dialog.
                ZendeskManager.openZendeskChat(this, "guest", editText.getText().toString(), SPUtilHelper.getLoginName());
                dlg.dismiss();
            }
        });
        // The window is set to full size and centered after the content is set and before show.
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dlg.getWindow().setGravity(Gravity.CENTER);
        dlg.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            // Disposing stops any running countdown, so it no longer updates the send button after
            // the screen is gone.
            mSubscription.dispose();
            mSubscription.clear();
        }
    }
}
