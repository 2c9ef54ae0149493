/*
 * Changes the login password. The confirm button checks the old password, new password and repeat
 * fields and passes old and new to the presenter. The presenter reports back through
 * modifyPasswordSuccess, which closes the screen only when the result says it succeeded. Every
 * field is trimmed before it is checked and before it is sent, so spaces at either end never
 * count.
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
import com.brivato.football.databinding.ActModifyLoginBinding;
import com.brivato.football.mine.contract.ModifyLoginContract;
import com.brivato.football.mine.presenter.ModifyLoginPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

public class ModifyLoginActivity extends BaseActivity<ModifyLoginPresenter> implements ModifyLoginContract.ModifyLoginView{

    private ActModifyLoginBinding mDataBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.act_modify_login;
    }

    @Override
    protected ModifyLoginPresenter initPresenter() {
        return new ModifyLoginPresenter(this);
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        // mBinding is the binding BaseActivity built from act_modify_login, and the cast depends
        // on getLayoutId returning that layout.
        mDataBinding = (ActModifyLoginBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        // Makes the title bar's spacer exactly as tall as the status bar, so the title row starts
        // below it.
        View view = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = DisplayHelper.getStatusBarHeight(this);
        view.setLayoutParams(lp);

        TextView title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        title.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        title.setText(getString(R.string.act_personal_profile_reset_login_password));
        ImageView imageView = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        imageView.setImageResource(R.drawable.back_black);
        imageView.setOnClickListener(view1 -> finish());

        mDataBinding.tvConfirm.setOnClickListener(view1 -> {
            // The checks stop at the first failure in this order: empty old, empty new, empty
            // repeat, new shorter than 6, then new differing from repeat. For example, a new value
            // of " abcde " trims to 5 characters and is rejected.
            if (TextUtils.isEmpty(mDataBinding.etOldPassword.getText().toString().trim())) {
                ToastUtil.show(getString(R.string.act_modify_login_old_password));
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etNewPassword.getText().toString().trim())) {
                ToastUtil.show(getString(R.string.act_modify_login_new_password));
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etNewPasswordAgain.getText().toString().trim())) {
                ToastUtil.show(getString(R.string.act_modify_login_new_password_again));
                return;
            }
            // The minimum of 6 counts the trimmed characters, the same text that is sent.
            if (mDataBinding.etNewPassword.getText().toString().trim().length() < 6) {
                ToastUtil.show(getString(R.string.act_modify_login_login_pwd_format_hint));
                return;
            }
            // Compared after trimming, so "secret1" and " secret1 " count as equal.
            if (!TextUtils.equals(mDataBinding.etNewPassword.getText().toString().trim(), mDataBinding.etNewPasswordAgain.getText().toString().trim())) {
                ToastUtil.show(getString(R.string.act_modify_login_new_password_again_error));
                return;
            }
            // Only the old and new passwords reach the presenter. The repeat field exists only for
            // the equality check above.
            mPresenter.requestModifyPassword(mDataBinding.etOldPassword.getText().toString().trim(), mDataBinding.etNewPassword.getText().toString().trim());
        });

    }

    @Override
    public void modifyPasswordSuccess(IsSuccessModes modes) {
        // A result with isSuccess false keeps the screen open with a failure toast, so the user
        // can edit and try again.
        if ( modes.isSuccess() ){
            ToastUtil.show(getString(R.string.activity_mine_update_login_password_success));
            finish();
        }else {
            ToastUtil.show(getString(R.string.activity_mine_update_login_password_failure));
        }
    }

}
