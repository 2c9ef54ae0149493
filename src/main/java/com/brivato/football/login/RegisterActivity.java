/*
 * Runs the email sign-up screen, which also offers Google and Facebook sign-in by the same flow as
 * the login screen. The form is checked by RegisterPresenter.checkMessage, and a valid form is not
 * sent to the server here: its email, password and code are handed on to the registration details
 * screen. Third-party sign-in sets mType, starts the provider helper and is completed in
 * onActivityResult, where the result goes to the helper chosen by mType and a token reaches
 * requestOtherLogin. The protocol line under the form is built from string resources, with the
 * part after the agree text made clickable to open the protocol page.
 */
package com.brivato.football.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.login.LoginResult;
import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.databinding.ActRegisterBinding;
import com.brivato.football.event.LoginOutEvent;
import com.brivato.football.login.contract.RegisterContract;
import com.brivato.football.login.presenter.RegisterPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.FacebookHelper;
import com.brivato.football.utils.GoogleLoginHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;
import com.google.firebase.auth.FirebaseUser;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.RegisterView {
    private ActRegisterBinding mDataBinding;
    /**
     * "0" while a Google sign-in is in progress, "1" for Facebook, null before either button is
     * tapped; onActivityResult branches on it.
     */
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.act_register;
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initData() {
        mPresenter.requestHideFacebook();
    }

    private void initView() {
        // The base class fills mBinding from getLayoutId, so this cast holds only while
        // act_register produces an ActRegisterBinding.
        mDataBinding = (ActRegisterBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        View statusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        ImageView back = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        back.setImageResource(R.drawable.back_black);
        back.setOnClickListener(v -> finish());
        mDataBinding.ivEye.setSelected(false);
        // ivEye starts unselected, so the first tap reveals the password and marks the icon
        // selected, the next masks it and clears the selection.
        mDataBinding.ivEye.setOnClickListener(v -> {
            if (mDataBinding.ivEye.isSelected()) {
                mDataBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                mDataBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Switching the transformation method moves the cursor, so it is put back at the
            // trimmed text length, which is before any trailing spaces.
            mDataBinding.etPassword.setSelection(mDataBinding.etPassword.getText().toString().trim().length());
            mDataBinding.ivEye.setSelected(!mDataBinding.ivEye.isSelected());
        });
        // The agreement checkbox starts selected and each tap flips it; its state is one of the
        // views checkMessage receives.
        mDataBinding.ivSelect.setSelected(true);
        mDataBinding.ivSelect.setOnClickListener(v -> mDataBinding.ivSelect.setSelected(!mDataBinding.ivSelect.isSelected()));
        mDataBinding.tvRegister.setOnClickListener(v -> {
            // checkMessage gets the views themselves, not their text. On success the trimmed
            // email, password and code go to the details screen, and this screen stays open, so
            // going back returns to the filled form.
            if (mPresenter.checkMessage(mDataBinding.etEmail, mDataBinding.etPassword, mDataBinding.etCode, mDataBinding.ivSelect)) {
                Intent intent = new Intent();
                intent.putExtra("email", mDataBinding.etEmail.getText().toString().trim());
                intent.putExtra("password", mDataBinding.etPassword.getText().toString().trim());
                intent.putExtra("code", mDataBinding.etCode.getText().toString().trim());
                TaskActLaunchHelper.jumpRegisterMessageActivity(this, intent);
            }
        });

        mDataBinding.rlGoogle.setOnClickListener(v -> {
            mType = "0";
            // The Google result arrives in onActivityResult, so mType must be set before sign-in
            // starts.
            GoogleLoginHelper.getInstance().init(this).signIn();
        });

        mDataBinding.rlFacebook.setOnClickListener(v -> {
            mType = "1";
            // Registered at tap time; loginSuccess runs once onActivityResult hands the Facebook
            // result to the helper, and a null result or access token sends nothing.
            FacebookHelper.getInstance().init(this, new FacebookHelper.loginListener() {
                @Override
                public void loginSuccess(LoginResult loginResult) {
                    if (loginResult != null && loginResult.getAccessToken() != null) {
                        mPresenter.requestOtherLogin("1", loginResult.getAccessToken().getToken());
                    }
                }

                @Override
                public void loginFailure() {
                }
            });
        });

        // A TextView delivers taps to a ClickableSpan only with LinkMovementMethod set; the
        // transparent highlight keeps the tapped span from being painted with a press colour.
        mDataBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mDataBinding.tvProtocol.setHighlightColor(Color.TRANSPARENT);
        // The app name fills the format placeholder in act_register_protocol.
        String protocolText = String.format(getString(R.string.act_register_protocol), getString(R.string.app_name));
        // The span offsets below assume the builder returned here begins with the agree text,
        // followed by the protocol text.
        SpannableStringBuilder stringBuilder = mPresenter.setProtocolText(getString(R.string.act_register_agree_treaty), protocolText);
        // Drops the link underline and opens the web view screen with code "reg_protocol", the
        // protocol title and type "content".
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  //去掉超链接的下划线
            }

            @Override
            public void onClick(View widget) {  //点击跳转协议页面
                Intent intent = new Intent();
                intent.putExtra("code", "reg_protocol");
                intent.putExtra("title", getString(R.string.sign_up_protocol_title));
                intent.putExtra("type", "content");
                TaskActLaunchHelper.jumpWebViewActivity(RegisterActivity.this, intent);
            }
        };

        // The span runs from the agree text's length to the builder's end: with a 6-character
        // agree text and a 20-character builder, characters 6 to 19 are clickable.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        stringBuilder.setSpan(privacyClickableSpan, getString(R.string.act_register_agree_treaty).length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //“同意”文字之后的协议部分可点击
        mDataBinding.tvProtocol.setText(stringBuilder);
    }


    @Override
    public void otherLoginSuccess(UserLoginModel userLoginModel, String type) {
        // A new user's email, nickname, user id and token go to the details screen with "other"
        // set to true, and this screen stays open; any other flag, null included, posts
        // LoginOutEvent(1) and closes.
        if ("1".equals(userLoginModel.getNewUserFlag())) {
            //1是新用户，0是老用户
            Intent intent = new Intent();
            intent.putExtra("email", userLoginModel.getEmail());
            intent.putExtra("nickName", userLoginModel.getNickname());
            intent.putExtra("userId", userLoginModel.getUserId());
            intent.putExtra("token", userLoginModel.getToken());
            intent.putExtra("other", true);
            TaskActLaunchHelper.jumpRegisterMessageActivity(this, intent);
        } else {
            EventBus.getDefault().post(new LoginOutEvent(1));
            finish();
        }
    }

    @Override
    public void hideFacebookSuccess(String isHide) {
        // Only "1" shows the Facebook button and its spacer; any other value, null included, sets
        // both to GONE.
        if (TextUtils.equals(isHide, "1")) {
            mDataBinding.rlFacebook.setVisibility(View.VISIBLE);
            mDataBinding.space.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rlFacebook.setVisibility(View.GONE);
            mDataBinding.space.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With mType still null neither provider gets the result.
        if (TextUtils.equals(mType, "0")) {
            // The helper is initialised again with this activity before reading the result; a
            // success sends its token as provider "0".
            GoogleLoginHelper.getInstance().init(this).onActivityResult(requestCode, data, new GoogleLoginHelper.loginListener() {
                @Override
                public void loginSuccess(FirebaseUser user, String token) {
                    Log.e("test", "loginSuccess==");
                    mPresenter.requestOtherLogin("0", token);
                }

                @Override
                public void loginFailure() {
                    Log.e("test", "loginFailure==");
                }
            });
        } else if (TextUtils.equals(mType, "1")) {
            // The Facebook helper consumes the result and calls the listener registered in the
            // rlFacebook handler.
            FacebookHelper.getInstance().signIn(requestCode, resultCode, data);
        }
    }
}
