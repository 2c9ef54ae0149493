/*
 * Lets the user bind an email address in two steps: request a verification code for the typed
 * address, then submit that code together with the address. Each button click runs check() first
 * and hands work to the presenter only if it passes; the presenter reports back through the
 * BindEmailView callbacks. A successful code send starts a 60-second countdown on the send button,
 * held in mSubscription and disposed in onDestroy. A successful bind posts a PayPasswordEvent and
 * then closes the screen.
 */
package com.brivato.football.mine;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.databinding.ActBindEmailBinding;
import com.brivato.football.event.PayPasswordEvent;
import com.brivato.football.mine.contract.BindEmailContract;
import com.brivato.football.mine.presenter.BindEmailPresenter;
import com.brivato.football.utils.AppUtils;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.UITipDialog;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public class BindEmailActivity extends BaseActivity<BindEmailPresenter> implements BindEmailContract.BindEmailView {

    private ActBindEmailBinding mDataBinding;
    /**
     * Holds the countdown subscriptions started in sendCodeSuccess so onDestroy can stop them
     * together; it is only created in init, which is why onDestroy checks it for null.
     */
    public CompositeDisposable mSubscription; //请求返回事件的管理者

    @Override
    protected int getLayoutId() {
        return R.layout.act_bind_email;
    }

    @Override
    protected BindEmailPresenter initPresenter() {
        return new BindEmailPresenter(this);
    }

    @Override
    protected void init() {
        // Must exist before any click can fire, because sendCodeSuccess adds to it.
        mSubscription = new CompositeDisposable();
        initView();
    }

    private void initView() {
        // mBinding comes from the base class; the cast relies on getLayoutId returning
        // act_bind_email.
        mDataBinding = (ActBindEmailBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        // Sets the placeholder view in the shared title bar to the device status bar height so the
        // title is drawn below the status bar.
        View view = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        tvTitle.setText(getString(R.string.act_personal_profile_binding_email));
        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.back_black);
        ivBack.setOnClickListener(v -> finish());

        // The "code" check validates only the email, so a code can be requested while the code
        // field is still empty.
        mDataBinding.edtCode.getSendCodeBtn().setOnClickListener(v -> {
            if (check("code")) {
                // The email is trimmed, matching the trimmed value used by the format check and
                // the bind request; the country code is read from stored preferences.
                SendVerificationCode sendVerificationCode = new SendVerificationCode(mDataBinding.edtEmail.getText().toString().trim(), "805086", "C", SPUtilHelper.getCountryInterCode());
                mPresenter.sendCode(sendVerificationCode);
            }
        });
        mDataBinding.tvConfirm.setOnClickListener(v -> {
            if (check("all")) {
                // The code text is sent as typed, without trimming, while the email is trimmed.
                mPresenter.requestBindEmail(mDataBinding.edtCode.getText().toString(), mDataBinding.edtEmail.getText().toString().trim());
            }
        });

    }


    /**
     * 校验
     */
    private boolean check(String type) {
        // 邮箱
        if (TextUtils.isEmpty(mDataBinding.edtEmail.getText().toString())) {
            UITipDialog.showInfoNoIcon(this, getString(R.string.act_bind_email_input));
            return false;
        }
        // The emptiness test reads the raw text but this format test reads the trimmed text, so
        // input made only of spaces passes the first test and is judged here.
        if (!StringUtils.isEmail(mDataBinding.edtEmail.getText().toString().trim())) {
            UITipDialog.showInfoNoIcon(this, getString(R.string.sign_in_email_format_wrong));
            return false;
        }
        // Any type other than "all", such as "code", returns true once both email checks pass.
        if (type.equals("all")) {
            //  验证码
            if (TextUtils.isEmpty(mDataBinding.edtCode.getText().toString())) {
                UITipDialog.showInfoNoIcon(this, getString(R.string.activity_mine_security_code_hint));
                return false;
            }
        }

        return true;
    }

    @Override
    public void sendCodeSuccess(SendVerificationCode sendVerificationCode) {
        // Each successful send adds a new 60-second countdown to mSubscription, so onDestroy can
        // stop it.
        ToastUtil.show(getString(R.string.smscode_send_success));
        // 开启定时器
        mSubscription.add(AppUtils.startCodeDown(this, 60, mDataBinding.edtCode.getSendCodeBtn()));
    }

    @Override
    public void sendCodeFailed() {
        UITipDialog.showInfoNoIcon(this, getString(R.string.act_bindemail_send_code_error));
    }

    @Override
    public void bindEmailSuccess(IsSuccessModes isSuccessModes) {
        // Only a true success flag shows the dialog, and the event is posted and the screen
        // finished only when the dialog's callback runs.
        if (isSuccessModes.isSuccess()) {
            UITipDialog.showSuccess(this, getString(R.string.activity_mine_security_bind_success), dialog -> {
                EventBus.getDefault().post(new PayPasswordEvent());
                finish();
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            // Disposing stops any running countdown, so it no longer updates the send button of a
            // destroyed screen.
            mSubscription.dispose();
            mSubscription.clear();
        }
    }
}
