/*
 * Lets the user replace the bound email address. Two send-code buttons each check one email field
 * and ask the presenter to send a code. The confirm button passes old email, old code, new email
 * and new code to the presenter once all four are filled. The presenter answers through
 * sendCodeSuccess, sendCodeFailed and resetEmailSuccess. A successful send starts a countdown on
 * the matching button, and that countdown's Disposable is kept in mSubscription until onDestroy
 * disposes it. init must run before any click, because it creates mSubscription and assigns
 * mDataBinding, which every handler and callback reads.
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
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.databinding.ActModifyEmailBinding;
import com.brivato.football.event.PayPasswordEvent;
import com.brivato.football.mine.contract.ModifyEmailContract;
import com.brivato.football.mine.presenter.ModifyEmailPresenter;
import com.brivato.football.utils.AppUtils;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.UITipDialog;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

public class ModifyEmailActivity extends BaseActivity<ModifyEmailPresenter> implements ModifyEmailContract.ModifyEmailView {

    private ActModifyEmailBinding mDataBinding;
    /**
     * Collects the countdown Disposables added in sendCodeSuccess, so onDestroy can cancel them
     * all together.
     */
    public CompositeDisposable mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.act_modify_email;
    }

    @Override
    protected ModifyEmailPresenter initPresenter() {
        return new ModifyEmailPresenter(this);
    }

    @Override
    protected void init() {
        // Created before initView wires the buttons, so it already exists when a send-code click
        // leads to sendCodeSuccess.
        mSubscription = new CompositeDisposable();
        initView();
    }

    private void initView() {
        // mBinding comes from BaseActivity for the layout named in getLayoutId, so this cast holds
        // only while that layout is act_modify_email.
        mDataBinding = (ActModifyEmailBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        // Sizes the title bar's spacer view to the status bar height, so the title content sits
        // below the system bar drawn in light mode.
        View view = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = DisplayHelper.getStatusBarHeight(this);
        view.setLayoutParams(lp);

        TextView title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        title.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        title.setText(getString(R.string.act_personal_profile_motify_binding_email));
        ImageView imageView = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        imageView.setImageResource(R.drawable.back_black);
        imageView.setOnClickListener(view1 -> finish());

        //发送当前绑定邮箱验证码
        mDataBinding.edtCodeOld.getSendCodeBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a tip dialog and sends nothing. The format check comes
                // next, and only a value that passes both checks is trimmed and sent.
                if (TextUtils.isEmpty(mDataBinding.edtEmailOld.getText())) {
                    UITipDialog.showInfoNoIcon(ModifyEmailActivity.this, getString(R.string.act_bind_email_input));
                    return;
                }
                if (!StringUtils.isEmail(mDataBinding.edtEmailOld.getText().toString())) {
                    UITipDialog.showInfoNoIcon(ModifyEmailActivity.this, getString(R.string.sign_in_email_format_wrong));
                    return;
                }
                String email = mDataBinding.edtEmailOld.getText().toString().trim();
                // Tag 100 is the value sendCodeSuccess matches to the old-code field's send
                // button. The other arguments match the new-email request except the last, which
                // is empty here and "1" there.
                SendVerificationCode codeOld = new SendVerificationCode(email, "805070",
                        "C", SPUtilHelper.getCountryInterCode(), 100, "");
                mPresenter.sendCode(codeOld);
            }
        });

        //发送新邮箱验证码
        mDataBinding.edtCodeNew.getSendCodeBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mDataBinding.edtEmailNew.getText())) {
                    UITipDialog.showInfoNoIcon(ModifyEmailActivity.this, getString(R.string.act_bind_email_input));
                    return;
                }
                if (!StringUtils.isEmail(mDataBinding.edtEmailNew.getText().toString())) {
                    UITipDialog.showInfoNoIcon(ModifyEmailActivity.this, getString(R.string.sign_in_email_format_wrong));
                    return;
                }
                String email = mDataBinding.edtEmailNew.getText().toString().trim();
                // Tag 200 makes sendCodeSuccess start the countdown on the new-code field's send
                // button instead.
                SendVerificationCode codeNew = new SendVerificationCode(email, "805070",
                        "C", SPUtilHelper.getCountryInterCode(), 200, "1");
                mPresenter.sendCode(codeNew);
            }
        });

        //绑定邮箱
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order new email, new code, old email, old code, and the
                // first empty field shows its toast and stops. Email format is not checked again
                // here, and the four values go to the presenter as typed.
                if (TextUtils.isEmpty(mDataBinding.edtEmailNew.getText().toString())) {
                    ToastUtil.show(getString(R.string.act_bind_email_input));
                    return;
                }
                if (TextUtils.isEmpty(mDataBinding.edtCodeNew.getText().toString())) {
                    ToastUtil.show(getString(R.string.activity_mobile_code_hint));
                    return;
                }
                //获取旧邮箱和验证码
                if (TextUtils.isEmpty(mDataBinding.edtEmailOld.getText().toString())) {
                    ToastUtil.show(getString(R.string.act_bind_email_input));
                    return;
                }
                if (TextUtils.isEmpty(mDataBinding.edtCodeOld.getText().toString())) {
                    ToastUtil.show(getString(R.string.activity_mobile_code_hint));
                    return;
                }
                mPresenter.requestResetEmail(mDataBinding.edtEmailOld.getText().toString(), mDataBinding.edtCodeOld.getText().toString(),
                        mDataBinding.edtEmailNew.getText().toString(), mDataBinding.edtCodeNew.getText().toString());
            }
        });
    }

    @Override
    public void sendCodeSuccess(int tag) {
        ToastUtil.show(getString(R.string.smscode_send_success));
        // A tag other than 100 or 200 shows the toast but starts no countdown. The 60 and the
        // button are handed straight to AppUtils.startCodeDown.
        if (tag == 100) {
            mSubscription.add(AppUtils.startCodeDown(this, 60, mDataBinding.edtCodeOld.getSendCodeBtn()));
        } else if (tag == 200) {
            mSubscription.add(AppUtils.startCodeDown(this, 60, mDataBinding.edtCodeNew.getSendCodeBtn()));
        }
    }

    @Override
    public void sendCodeFailed() {
        UITipDialog.showInfoNoIcon(ModifyEmailActivity.this, getString(R.string.act_bindemail_send_code_error));
    }

    @Override
    public void resetEmailSuccess() {
        ToastUtil.show(getString(R.string.activity_mine_security_modify_success));
        // Posts a PayPasswordEvent on the default EventBus for any registered subscribers, then
        // closes the screen.
        EventBus.getDefault().post(new PayPasswordEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose cancels any countdown still running, so none drives a button after the activity
        // is gone. The null check covers a destroy that comes before init has run.
        if (mSubscription != null) {
            mSubscription.dispose();
            mSubscription.clear();
        }
    }
}
