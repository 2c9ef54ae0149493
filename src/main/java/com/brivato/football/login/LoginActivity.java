/*
 * Runs the sign-in screen: an email and password form plus Google and Facebook buttons, all of
 * which end in calls on the LoginPresenter made in initPresenter, which answers through the
 * LoginView callbacks below. init wires the views first and then asks the presenter whether the
 * Facebook entry should be shown. The mType field is written when a provider button is tapped and
 * read later in onActivityResult to pick the helper that receives the returned result. A
 * successful login of either kind posts LoginOutEvent(1) on the default EventBus and closes the
 * screen, except for a new third-party user, who is sent on to the registration details screen.
 */
package com.brivato.football.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.login.LoginResult;
import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.databinding.ActLoginBinding;
import com.brivato.football.event.LoginOutEvent;
import com.brivato.football.login.contract.LoginContract;
import com.brivato.football.login.presenter.LoginPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.FacebookHelper;
import com.brivato.football.utils.GoogleLoginHelper;
import com.brivato.football.utils.StringUtils;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.UITipDialog;
import com.google.firebase.auth.FirebaseUser;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView {
    private ActLoginBinding mDataBinding;
    /**
     * Provider of the third-party sign-in in progress: "0" for Google, "1" for Facebook, null
     * until a provider button is tapped; the same codes are passed to requestOtherLogin.
     */
    private String mType;

    @Override
    protected int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(this);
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
        // The base class fills mBinding from the layout named in getLayoutId, so this cast holds
        // only while that layout produces an ActLoginBinding.
        mDataBinding = (ActLoginBinding) mBinding;
        View statusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Sizes the title bar's spacer view to the status bar height so the title content sits
        // below the status bar.
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        mDataBinding.rlTitle.findViewById(R.id.tv_title).setVisibility(View.GONE);
        mDataBinding.rlTitle.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mDataBinding.ivEye.setSelected(false);
        // ivEye starts unselected, so the first tap switches to HideReturnsTransformationMethod
        // and shows the password, then marks the icon selected; the next tap masks it again and
        // clears the selection.
        mDataBinding.ivEye.setOnClickListener(v -> {
            if (mDataBinding.ivEye.isSelected()) {
                mDataBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                mDataBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Changing the transformation method moves the cursor, so it is put back at the end;
            // the position is the trimmed length, so with trailing spaces the cursor lands before
            // them.
            mDataBinding.etPassword.setSelection(mDataBinding.etPassword.getText().toString().trim().length());
            mDataBinding.ivEye.setSelected(!mDataBinding.ivEye.isSelected());
        });
        mDataBinding.tvRegister.setOnClickListener(v -> {
            TaskActLaunchHelper.jumpRegisterActivity(this, null);
            // The login screen closes once the register screen is launched, so leaving
            // registration does not come back here.
            finish();
        });
        mDataBinding.tvForgotPassword.setOnClickListener(v -> TaskActLaunchHelper.jumpForgotPasswordActivity(this, null));
        mDataBinding.tvLogin.setOnClickListener(v -> {
            // Only a form that passes check is sent, and the presenter receives the trimmed email
            // and password.
            if (check()) {
                mPresenter.requestLogin(mDataBinding.etEmail.getText().toString().trim(), mDataBinding.etPassword.getText().toString().trim());
            }
        });

        mDataBinding.rlGoogle.setOnClickListener(v -> {
            mType = "0";
            // The Google result comes back through onActivityResult, which is why mType is set
            // before sign-in starts.
            GoogleLoginHelper.getInstance().init(this).signIn();
        });

        mDataBinding.rlFacebook.setOnClickListener(v -> {
            mType = "1";
            // The listener is registered at tap time; its loginSuccess runs once onActivityResult
            // forwards the Facebook result to the helper. A null result or null access token sends
            // nothing to the presenter.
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
    }

    /**
     * Checks in order: empty email, email format per StringUtils.isEmail, then empty password; the
     * first failure shows its message and returns false, so one tap shows at most one message. All
     * checks use trimmed text, so an email of only spaces counts as empty.
     */
    private boolean check() {
        if (TextUtils.isEmpty(mDataBinding.etEmail.getText().toString().trim())) {
            UITipDialog.showInfoNoIcon(this, getString(R.string.act_login_email));
            return false;
        } else if (!StringUtils.isEmail(mDataBinding.etEmail.getText().toString().trim())) {
            UITipDialog.showInfoNoIcon(this, getString(R.string.sign_in_email_format_wrong));
            return false;
        } else if (TextUtils.isEmpty(mDataBinding.etPassword.getText().toString().trim())) {
            UITipDialog.showInfoNoIcon(this, getString(R.string.sign_in_pwd_hint));
            return false;
        }
        return true;
    }

    @Override
    public void loginSuccess() {
        // Posts LoginOutEvent(1) on the default bus for subscribers elsewhere, then closes this
        // screen.
        EventBus.getDefault().post(new LoginOutEvent(1));
        finish();
    }

    @Override
    public void otherLoginSuccess(UserLoginModel userLoginModel, String type) {
        // For a new user the returned email, nickname, user id and token go to the details screen
        // with "other" set to true, and this screen stays open; any other flag value, null
        // included, ends the login at once.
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
        // Despite the parameter name, only "1" shows the Facebook button and its spacer; any other
        // value, null included, sets both to GONE so they take no space.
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
        // If mType is still null, for example a result arriving before any provider button was
        // tapped, neither branch runs.
        if (TextUtils.equals(mType, "0")) {
            // The helper is initialised again with this activity before it reads the result; on
            // success its token is sent to the presenter as provider "0".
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
            // Hands the raw result to the Facebook helper, which then calls the listener
            // registered in the rlFacebook click handler.
            FacebookHelper.getInstance().signIn(requestCode, resultCode, data);
        }
    }
}
