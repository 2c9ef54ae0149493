/*
 * Profile menu that shows labels for nickname, email, trading password and bank card, and opens
 * the matching editing screen for each. The email, trading password flag and international code
 * come from the launching intent; they decide the labels and which screen a tap opens. The trading
 * password entry is refused until an email is bound. The bank card name comes from the cached card
 * in SPUtilHelper, or else from the presenter's answer in myCardSuccess. Card models posted on
 * EventBus later update that name, which is why the activity registers in init and unregisters in
 * onDestroy.
 */
package com.brivato.football.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.MineWithdrawBankCardModel;
import com.brivato.football.databinding.ActPersonalProfileBinding;
import com.brivato.football.mine.contract.PersonalProfileContract;
import com.brivato.football.mine.presenter.PersonalProfilePresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalProfileActivity extends BaseActivity<PersonalProfilePresenter>
        implements PersonalProfileContract.PersonalProfileView {

    private ActPersonalProfileBinding mDataBinding;
    private boolean mIsSetPwd;
    private String mEmail;
    private String mInterCode;

    @Override
    protected int getLayoutId() {
        return R.layout.act_personal_profile;
    }

    @Override
    protected PersonalProfilePresenter initPresenter() {
        return new PersonalProfilePresenter(this);
    }

    @Override
    protected void init() {
        // Registration happens first and is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // initView must run before initData: it assigns mDataBinding and sets the placeholder card
        // name that initData then overwrites.
        initData();
    }

    private void initData() {
        // A cached card skips the network request; otherwise "1" is passed to requestMyCard and
        // the name arrives in myCardSuccess.
        MineWithdrawBankCardModel cardModel = SPUtilHelper.getBankCard();
        if (cardModel != null) {
            mDataBinding.tvCardName.setText(cardModel.getBankName());
        } else {
            mPresenter.requestMyCard("1");
        }
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            mIsSetPwd = intent.getBooleanExtra("tradepwd_flag", false);
            mEmail = intent.getStringExtra("email");
            mInterCode = intent.getStringExtra("interCode");
        }
        mDataBinding = (ActPersonalProfileBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        View statusView = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = DisplayHelper.getStatusBarHeight(this);
        statusView.setLayoutParams(params);
        TextView tv_title = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        tv_title.setText(getString(R.string.frag_mine_personal_profile));
        ImageView iv_back = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        iv_back.setImageResource(R.drawable.back_black);
        iv_back.setOnClickListener(view -> finish());
        mDataBinding.tvCardName.setText(getString(R.string.act_personal_bank_card_name));
        // A null or empty email shows the bind label and leaves the address blank; otherwise the
        // modify label and the address are shown.
        if (TextUtils.isEmpty(mEmail)) {
            mDataBinding.tvEmailDesc.setText(getString(R.string.act_personal_profile_binding_email));
        } else {
            mDataBinding.tvEmailDesc.setText(getString(R.string.act_personal_profile_motify_binding_email));
            mDataBinding.tvEmail.setText(mEmail);
        }
        if (mIsSetPwd) {
            mDataBinding.tvPayPassword.setText(getString(R.string.act_personal_profile_reset_trading_password));
        } else {
            mDataBinding.tvPayPassword.setText(getString(R.string.act_personal_profile_setting_trading_password));
        }
        mDataBinding.rlNickName.setOnClickListener(view -> TaskActLaunchHelper.jumpNickNameActivity(this, null));
        // The same email test decides between binding a new address and modifying the current one.
        mDataBinding.rlBindEmail.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mEmail)) {
                TaskActLaunchHelper.jumpBindEmailActivity(this, null);
            } else {
                TaskActLaunchHelper.jumpModifyEmailActivity(this, null);
            }
        });
        mDataBinding.modifyLoginPassword.setOnClickListener(view ->
                TaskActLaunchHelper.jumpModifyLoginActivity(this, null));
        // Forwards the same three values under the keys PayPasswordActivity reads, so that screen
        // opens in the same set or reset mode.
        mDataBinding.rlPayPassword.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mEmail)) {
                ToastUtil.show(getString(R.string.activity_mine_bind_mailbox_first));
            } else {
                Intent goIntent = new Intent();
                goIntent.putExtra("tradepwd_flag", mIsSetPwd);
                goIntent.putExtra("email", mEmail);
                goIntent.putExtra("interCode", mInterCode);
                TaskActLaunchHelper.jumpPayPasswordActivity(this, goIntent);
            }
        });
        mDataBinding.rlMyCard.setOnClickListener(view ->
                TaskActLaunchHelper.jumpMyBankCardActivity(this, null));
    }

    @Override
    public void myCardSuccess(List<MineWithdrawBankCardModel> modelList) {
        // Only the first card's name is shown; an empty list keeps the placeholder text.
        if(modelList.size() > 0) {
            mDataBinding.tvCardName.setText(modelList.get(0).getBankName());
        }
    }

    /**
     * Replaces the card name whenever a card model is posted on the default EventBus while this
     * activity is registered.
     */
    @Subscribe
    public void onEvent(MineWithdrawBankCardModel model){
        mDataBinding.tvCardName.setText(model.getBankName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
