/*
 * Edits the user's nickname. The field starts with the nickname from the saved register data, and
 * the close icon clears it. Confirm sends the trimmed text to the presenter. When the presenter
 * calls modifyNickSuccess, a success dialog is shown. Once it is dismissed, the saved data takes
 * the field's current trimmed text as its nickname and is saved again, a NickNameUpdateEvent is
 * posted, and the screen closes.
 */
package com.brivato.football.mine;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.databinding.ActNickNameBinding;
import com.brivato.football.event.NickNameUpdateEvent;
import com.brivato.football.mine.contract.NickNameContract;
import com.brivato.football.mine.presenter.NickNamePresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.UITipDialog;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

public class NickNameActivity extends BaseActivity<NickNamePresenter> implements NickNameContract.NickNameView {

    private ActNickNameBinding mDataBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.act_nick_name;
    }

    @Override
    protected NickNamePresenter initPresenter() {
        return new NickNamePresenter(this);
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initView() {
        // The cast relies on mBinding having been built by BaseActivity from act_nick_name.
        mDataBinding = (ActNickNameBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        // Gives the title bar's spacer the status bar's height, so the title row sits below the
        // light status bar.
        View view = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = DisplayHelper.getStatusBarHeight(this);
        view.setLayoutParams(lp);

        TextView title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        title.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        title.setText(getString(R.string.act_personal_reset_name));
        ImageView imageView = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        imageView.setImageResource(R.drawable.back_black);
        imageView.setOnClickListener(view1 -> finish());

        // With no saved register data the field stays empty, and the user must type a name before
        // confirm sends anything.
        UserLoginModel userLoginModel = SPUtilHelper.getRegisterData();
        if (userLoginModel != null) {
            mDataBinding.etName.setText(userLoginModel.getNickname());
        }
        // Clearing only empties the field. Nothing is sent until confirm.
        mDataBinding.ivClose.setOnClickListener(view12 -> mDataBinding.etName.setText(""));
        mDataBinding.tvConfirm.setOnClickListener(view13 -> {
            // An empty or all-space field is rejected here; the trimmed text is what is sent.
            if (TextUtils.isEmpty(mDataBinding.etName.getText().toString().trim())) {
                UITipDialog.showInfoNoIcon(NickNameActivity.this, getString(R.string.sign_up_confirm_input_nick_hint));
                return;
            }
            mPresenter.requestModifyNick(mDataBinding.etName.getText().toString().trim());
        });
    }

    @Override
    public void modifyNickSuccess() {
        // The saved data is updated and the screen closed only after the success dialog is
        // dismissed, not when the presenter reports success.
        UITipDialog.showSuccess(NickNameActivity.this, getString(R.string.act_personal_reset_name_success), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reads the field again at dismiss time rather than keeping the value that was
                // sent, so the saved nickname is whatever the field holds then, trimmed.
                UserLoginModel userLoginModel = SPUtilHelper.getRegisterData();
                if (userLoginModel != null) {
                    userLoginModel.setNickname(mDataBinding.etName.getText().toString().trim());
                }
                SPUtilHelper.saveRegisterData(userLoginModel);
                //刷新昵称修改
                EventBus.getDefault().post(new NickNameUpdateEvent());
                finish();
            }
        });

    }

    private void initData() {
    }
}
