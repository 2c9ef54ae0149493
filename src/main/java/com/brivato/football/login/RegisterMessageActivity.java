/*
 * Collects the last sign-up details, a nickname, a country and a phone number, then sends the
 * registration. It serves two routes chosen by the "other" extra: the email route carries email,
 * password and code from the sign-up screen, and the third-party route carries the user id, token
 * and nickname from a Google or Facebook sign-in, with the tips, email and password rows hidden.
 * The presenter supplies a starting country through countrySuccess, and any CountryCodeMode posted
 * on the default EventBus while the screen lives replaces it; the bus registration in initView is
 * paired with unregister in onDestroy. A successful registration posts LoginOutEvent(1) and opens
 * the main screen.
 */
package com.brivato.football.login;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.CountryCodeMode;
import com.brivato.football.databinding.ActRegisterMessageBinding;
import com.brivato.football.event.LoginOutEvent;
import com.brivato.football.login.contract.RegisterMessageContract;
import com.brivato.football.login.presenter.RegisterMessagePresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.ImgUtils;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.UITipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterMessageActivity extends BaseActivity<RegisterMessagePresenter> implements RegisterMessageContract.RegisterMessageView {
    private ActRegisterMessageBinding mDataBinding;
    private String mEmail;
    private String mPassword;
    private String mCode;
    /**
     * Code of the country last set by countrySuccess or the event method; registration is blocked
     * while it is empty.
     */
    private String mCountryCode;
    /**
     * This field, token and nickName are read from the intent only on the third-party route and
     * stay null on the email route.
     */
    private String userId;
    private String token;
    private boolean isOtherLogin;
    private String nickName;


    @Override
    protected int getLayoutId() {
        return R.layout.act_register_message;
    }

    @Override
    protected RegisterMessagePresenter initPresenter() {
        return new RegisterMessagePresenter(this);
    }

    @Override
    protected void init() {
        // Extras are read before initView, because initView fills the text views and picks the
        // visible rows from them.
        Intent intent = getIntent();
        mEmail = intent.getStringExtra("email");
        mPassword = intent.getStringExtra("password");
        mCode = intent.getStringExtra("code");
        isOtherLogin = intent.getBooleanExtra("other", false);
        if (isOtherLogin) {
            userId = intent.getStringExtra("userId");
            token = intent.getStringExtra("token");
            nickName = intent.getStringExtra("nickName");
        }
        initView();
        initData();
    }

    private void initData() {
        mPresenter.requestCountry();
    }

    private void initView() {
        // Registered before any country is picked so the event method can receive the choice;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mDataBinding = (ActRegisterMessageBinding) mBinding;
        View statusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.act_register_message_check));
        mDataBinding.rlTitle.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mDataBinding.tvEmail.setText(mEmail);
        mDataBinding.tvPassword.setText(mPassword);
        if (isOtherLogin) {
            mDataBinding.tvNickName.setText(nickName);
        } else {
            mDataBinding.tvNickName.setText(mEmail.split("@")[0]);
        }
        mDataBinding.ivEdit.setOnClickListener(v -> {
            // The current nickname is passed so the dialog opens pre-filled with it.
            showDialog(mDataBinding.tvNickName.getText());
        });
        mDataBinding.rlLocale.setOnClickListener(v -> {
            TaskActLaunchHelper.jumpCountryActivity(this, null);
        });
        mDataBinding.tvRegister.setOnClickListener(v -> {
            // Checks in order: country chosen, phone entered, phone exactly 10 characters; the
            // first failure shows a toast and stops. The length counts the raw text, so "12345
            // 6789" passes and a 9-digit number fails.
            if (TextUtils.isEmpty(mCountryCode)) {
                ToastUtil.show(getString(R.string.please_choose_country_hint));
                return;
            } else if (TextUtils.isEmpty(mDataBinding.etPhone.getText())) {
                ToastUtil.show(getString(R.string.activity_mine_add_bank_card_detail_phone));
                return;
            } else if (mDataBinding.etPhone.getText().length() != 10) {
                ToastUtil.show(getString(R.string.activity_mine_add_bank_card_detail_phone_error));
                return;
            }
            // The third-party route sends nickname, country, user id, token and phone; the email
            // route sends email, password, nickname, country, code and phone. Only the phone text
            // is passed untrimmed.
            if (isOtherLogin) {
                mPresenter.requestOtherRegister(mDataBinding.tvNickName.getText().toString().trim(), mCountryCode,
                        userId, token, mDataBinding.etPhone.getText().toString());
            } else {
                mPresenter.requestRegister1(mDataBinding.tvEmail.getText().toString().trim(), mDataBinding.tvPassword.getText().toString().trim(),
                        mDataBinding.tvNickName.getText().toString().trim(), mCountryCode, mCode, mDataBinding.etPhone.getText().toString());
            }
        });
        if (isOtherLogin) {
            mDataBinding.rlTips.setVisibility(View.GONE);
            mDataBinding.rlEmail.setVisibility(View.GONE);
            mDataBinding.rlPassword.setVisibility(View.GONE);
        }
    }

    /**
     * The name is edited in the dialog's own field; only confirm with non-empty text copies it to
     * tvNickName, and cancel leaves the old name. The empty check does not trim, so a name of
     * spaces is accepted.
     */
    private void showDialog(CharSequence nickName) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_sign_up_confirm_nick, null);
        Dialog dialog = new Dialog(this, R.style.TipsDialog);
        dialog.setContentView(dialogView);
        final EditText edtNickName = dialogView.findViewById(R.id.edt_nick);
        edtNickName.setText(nickName);
        View btnCancel = dialogView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        View btnConfirm = dialogView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edtNickName.getText())) {
                UITipDialog.showInfoNoIcon(this, getString(R.string.sign_up_confirm_input_nick_hint));
                return;
            }
            mDataBinding.tvNickName.setText(edtNickName.getText());
            dialog.dismiss();
        });
        //自定义设置dialog属性
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    @Override
    public void countrySuccess(CountryCodeMode countryCodeMode) {
        // Stores the code and shows the international code after a "+", so "44" becomes "+44",
        // plus the country name and its flag in both image views.
        mCountryCode = countryCodeMode.getCode();
        mDataBinding.tvPhoneArea.setText("+" + countryCodeMode.getInterCode());
        mDataBinding.tvCountry.setText(countryCodeMode.getInterName());
        ImgUtils.loadImage(this, countryCodeMode.getPic(),mDataBinding.ivCountry);
        ImgUtils.loadImage(this, countryCodeMode.getPic(),mDataBinding.ivCountryPhone);
    }

    @Override
    public void RegisterSuccess() {
        // Posts the event and then opens the main screen; this screen is not finished here.
        EventBus.getDefault().post(new LoginOutEvent(1));
        TaskActLaunchHelper.jumpMainActivity(this, null);
    }

    @Subscribe
    public void event(CountryCodeMode countryCodeMode) {
        // A null event is ignored; otherwise the same fields as in countrySuccess are replaced.
        if (countryCodeMode != null) {
            mCountryCode = countryCodeMode.getCode();
            ImgUtils.loadImage(this, countryCodeMode.getPic(),mDataBinding.ivCountry);
            ImgUtils.loadImage(this, countryCodeMode.getPic(),mDataBinding.ivCountryPhone);
            mDataBinding.tvPhoneArea.setText("+" + countryCodeMode.getInterCode());
            mDataBinding.tvCountry.setText(countryCodeMode.getInterName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
