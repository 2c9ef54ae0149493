/*
 * Drives the "mine" account screen, which shows a login or register prompt when no registration
 * data is stored and otherwise shows the profile, balances, a KYC banner and a menu list.
 * Presenter requests answer through the MineView callbacks, which fill cached fields such as
 * mFlag, mEmail, mTradepwdFlag and mLoginNameType. Menu clicks and the withdrawal gate in check()
 * later read those cached fields. EventBus events for login changes, nickname updates, pay
 * password changes and withdrawal re-run parts of this refresh, and initData repeats the requests
 * on every resume.
 */
package com.brivato.football.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivato.football.R;
import com.brivato.football.base.BaseFragment;
import com.brivato.football.bean.AssetContractBean;
import com.brivato.football.bean.MineBean;
import com.brivato.football.bean.NoticeBean;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.bean.UserInfoModel;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.common.CommonDialogNew;
import com.brivato.football.databinding.FragMineV1Binding;
import com.brivato.football.event.LoginOutEvent;
import com.brivato.football.event.NickNameUpdateEvent;
import com.brivato.football.event.PayPasswordEvent;
import com.brivato.football.main.GiftLayout;
import com.brivato.football.main.MainActivity;
import com.brivato.football.mine.adapter.MineAdapter;
import com.brivato.football.mine.contract.MineContract;
import com.brivato.football.mine.presenter.MinePresenter;
import com.brivato.football.money.WithdrawActivity;
import com.brivato.football.utils.ImgUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.UITipDialog;
import com.brivato.football.utils.ZSp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.MineView {

    private MineAdapter mAdapter;
    private FragMineV1Binding mDataBinding;
    private List<MineBean> mList = new ArrayList<>();
    /**
     * Copied from getwFlag() in userInfoSuccess; the value "1" makes check() open withdrawal
     * directly, skipping the email, KYC and trade password steps.
     */
    private String mFlag;
    private GiftLayout giftLayout;
    /**
     * Config value from requestSmsType; "0" together with an empty email sends check() to the
     * bind-email screen.
     */
    private String mLoginNameType;
    private String mEmail;
    private CommonDialogNew commonDialog;
    /**
     * Starts true and is set false before the advert request and again when it succeeds; it is
     * never set back to true, so the advert is requested at most once per fragment instance.
     */
    private boolean isAdvert = true;
    private PortraitLayout mPortraitLayout;
    /**
     * Stays false until user info arrives, so check() treats the trade password as unset before
     * then.
     */
    private boolean mTradepwdFlag;
    private UserInfoModel mUserInfoModel;
    private String mInterCode;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Personal profile clicks are ignored until this becomes true in userInfoSuccess, so the
     * profile screen never gets default extras.
     */
    private boolean mUserInfoSuccess;

    @Override
    protected void lazyLoad() {
        // With no stored registration data the user is logged out, and no account requests are
        // sent.
        if (SPUtilHelper.getRegisterData() == null) {
            return;
        }
        mPresenter.requestUserInfo();
        mPresenter.requestAccount();
        // The recharge report is requested only here; initData repeats the other two requests but
        // not this one.
        mPresenter.requestReportInfoRecharge();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_mine_v1;
    }

    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected void init() {
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated init
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        initView();
        initAdapter();
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets balances, the unread badge and KYC state pick up changes
        // made on other screens.
        initData();
    }

    private void initData() {
        if (SPUtilHelper.getRegisterData() == null) {
            return;
        }
        // Its result sets mLoginNameType, which check() needs for the bind-email branch.
        mPresenter.requestSmsType();
        mPresenter.requestUserInfo();
        mPresenter.requestAccount();
    }

    private void initAdapter() {
        mDataBinding.rvMine.setLayoutManager(new LinearLayoutManager(getContext()));
        String helpSwitch = ZSp.getString(getContext(), "help_switch");
        // Clearing first means a repeated call rebuilds the list instead of appending duplicate
        // rows.
        mList.clear();
        mList.add(new MineBean(R.drawable.mine_item1, getString(R.string.frag_mine_personal_profile)));
        mList.add(new MineBean(R.drawable.mine_item2, getString(R.string.frag_mine_customer_support)));
        mList.add(new MineBean(R.drawable.mine_item3, getString(R.string.frag_mine_user_agreement)));
        // The help center row appears only when the stored "help_switch" equals "1", so the list
        // has four or five rows and later positions shift by one.
        if (TextUtils.equals(helpSwitch, "1")) {
            mList.add(new MineBean(R.drawable.mine_item4, getString(R.string.frag_mine_help_center)));
        }
        mList.add(new MineBean(R.drawable.mine_item5, getString(R.string.frag_mine_about_us)));
        mAdapter = new MineAdapter(mList);
        mDataBinding.rvMine.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks are matched by the row's text rather than its position, so the optional help
            // row does not change which screen opens.
            String content = mList.get(position).getContent();
            if (TextUtils.equals(content, getString(R.string.frag_mine_personal_profile))) {
                if (mUserInfoSuccess) {
                    Intent intent = new Intent();
                    intent.putExtra("tradepwd_flag", mTradepwdFlag);
                    intent.putExtra("email", mEmail);
                    intent.putExtra("interCode", mInterCode);
                    TaskActLaunchHelper.jumpPersonalProfileActivity(getContext(), intent);
                }
            } else if (TextUtils.equals(content, getString(R.string.frag_mine_customer_support))) {
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("golfutbol_support", new Bundle());
                }
                TaskActLaunchHelper.jumpMineCustomerSupportActivity(getContext(), null);
            } else if (TextUtils.equals(content, getString(R.string.frag_mine_user_agreement))) {
                Intent intent = new Intent();
                intent.putExtra("code", "reg_protocol_w");
                intent.putExtra("title", getString(R.string.activity_mine_about_us_protocol_title));
                intent.putExtra("type", "content");
                TaskActLaunchHelper.jumpWebViewActivity(getContext(), intent);
            } else if (TextUtils.equals(content, getString(R.string.frag_mine_help_center))) {
                TaskActLaunchHelper.jumpHelpCenterActivity(getContext(), null);
            } else if (TextUtils.equals(content, getString(R.string.frag_mine_about_us))) {
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("golfutbol_aboutus", new Bundle());
                }
                Intent intent = new Intent();
                intent.putExtra("code", "plat_introduce");
                intent.putExtra("title", getString(R.string.activity_mine_about_us_title));
                intent.putExtra("type", "content");
                TaskActLaunchHelper.jumpWebViewActivity(getContext(), intent);
            }
        });
    }

    private void initView() {
        // Must run before notifyLoginView and the listeners below, because all of them go through
        // mDataBinding.
        mDataBinding = (FragMineV1Binding) mBinding;
        notifyLoginView();
        mDataBinding.tvLogin.setOnClickListener(view -> TaskActLaunchHelper.jumpLoginActivity(getContext(), null));
        mDataBinding.tvRegister.setOnClickListener(view -> TaskActLaunchHelper.jumpRegisterActivity(getContext(), null));
        mDataBinding.tvWithdrawal.setOnClickListener(view -> check());
        mDataBinding.ivPhoto.setOnClickListener(view -> {
            // Only logged-in users can open the avatar picker.
            if (SPUtilHelper.getRegisterData() == null) {
                return;
            }
            // The layout is created once and reused; its listener is set again on each click and
            // loads the chosen url into the avatar view.
            if (mPortraitLayout == null) {
                mPortraitLayout = new PortraitLayout();
            }
            mPortraitLayout.setOnListener(url ->
                    ImgUtils.loadNativeAvatar(mActivity, url, mDataBinding.ivPhoto));
            // getActivity() is cast to MainActivity, so this click only works while the fragment
            // is hosted there.
            mPortraitLayout.show((MainActivity) getActivity());
        });

        mDataBinding.tvRecharge.setOnClickListener(view -> TaskActLaunchHelper.jumpRechargeActivity(getContext(), null));
        mDataBinding.ivSetting.setOnClickListener(view -> TaskActLaunchHelper.jumpSettingActivity(getContext(), null));
        mDataBinding.ivMessage.setOnClickListener(view -> TaskActLaunchHelper.jumpNoticeActivity(getContext(), null));
        mDataBinding.rlInviteFriends.setOnClickListener(view -> {
                TaskActLaunchHelper.jumpInviteFriendsActivity(getContext(), null);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("golfutbol_Invite_Friend", new Bundle());
                }
        });
        mDataBinding.rlBonusRule.setOnClickListener(view -> {
                TaskActLaunchHelper.jumpDailyQuestActivity(getContext(), null);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("golfutbol_Invite_reward", new Bundle());
                }
        });
        mDataBinding.llKyc.setOnClickListener(view -> {
            // Only status "0" (not started) and "3" (failed) open the KYC screen; status "2",
            // which shows the review banner, does nothing on click.
            if (mUserInfoModel != null &&
                    (TextUtils.equals(mUserInfoModel.getIdentifyStatus(), "0")
                            || TextUtils.equals(mUserInfoModel.getIdentifyStatus(), "3"))) {
                TaskActLaunchHelper.jumpKYCActivity(getContext(), null);
            }
        });
    }

    /**
     * Switches between the logged-out and logged-in layouts using only the stored login data.
     * Logged-out resets all three amounts to "0". Logged-in shows the stored nickname, avatar and
     * email, which userInfoSuccess may later overwrite with fresh values.
     */
    public void notifyLoginView() {
        UserLoginModel registerData = SPUtilHelper.getRegisterData();
        if (registerData == null) {
            mDataBinding.llLogin.setVisibility(View.VISIBLE);
            mDataBinding.llMoney.setVisibility(View.GONE);
            mDataBinding.tvName.setText(getString(R.string.frag_mine_login_or_register));
            mDataBinding.ivPhoto.setImageResource(R.drawable.default_photo);
            mDataBinding.tvEmail.setVisibility(View.GONE);
            mDataBinding.tvTotalMoney.setText("0");
            mDataBinding.tvBalance.setText("0");
            mDataBinding.tvProfit.setText("0");
        } else {
            mDataBinding.llLogin.setVisibility(View.GONE);
            mDataBinding.llMoney.setVisibility(View.VISIBLE);
            mDataBinding.tvName.setText(registerData.getNickname());
            ImgUtils.loadNativeAvatar(mActivity, registerData.getPhoto(), mDataBinding.ivPhoto);
            mDataBinding.tvEmail.setVisibility(View.VISIBLE);
            mDataBinding.tvEmail.setText(registerData.getEmail());
        }
    }

    @Subscribe
    public void onEvent(LoginOutEvent event) {
        notifyLoginView();
        // Every event refreshes the header, but only type 1 also reloads user info from the
        // server.
        if (event.getType() == 1) {
            mPresenter.requestUserInfo();
        }
    }

    @Subscribe
    public void onEvent(NickNameUpdateEvent event) {
        notifyLoginView();
    }

    /**
     * The subscribed type is the WithdrawActivity object itself, so posting that activity instance
     * refreshes the balances.
     */
    @Subscribe
    public void onEvent(WithdrawActivity activity) {
        mPresenter.requestAccount();
    }

    @Subscribe
    public void onEvent(PayPasswordEvent event) {
        mPresenter.requestUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the bus holds no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void userInfoSuccess(UserInfoModel mUserInfoModel) {
        // These cached values feed check() and the personal profile extras.
        this.mUserInfoModel = mUserInfoModel;
        mUserInfoSuccess = true;
        mFlag = mUserInfoModel.getwFlag();
        mEmail = mUserInfoModel.getEmail();
        mTradepwdFlag = mUserInfoModel.isTradepwdFlag();
        mInterCode = mUserInfoModel.getInterCode();
        mDataBinding.tvEmail.setText(mEmail);
        ImgUtils.loadNativeAvatar(mActivity, mUserInfoModel.getPhoto(), mDataBinding.ivPhoto);
        // Values are persisted so other screens can read them; check() reads the identity status
        // back from SPUtilHelper rather than from this model.
        SPUtilHelper.saveUserEmail(mEmail);
        SPUtilHelper.saveRealName(mUserInfoModel.getRealName());
        SPUtilHelper.saveLoginName(mUserInfoModel.getLoginName());
        SPUtilHelper.saveIdentityAuthFlag(mUserInfoModel.getIdentifyStatus());
        // The unread badge is hidden for an empty count or "0"; a count of "3" shows the badge
        // with text "3".
        if (TextUtils.isEmpty(mUserInfoModel.getSmsCount()) || TextUtils.equals("0", mUserInfoModel.getSmsCount())) {
            mDataBinding.tvMessageNum.setVisibility(View.GONE);
        } else {
            mDataBinding.tvMessageNum.setVisibility(View.VISIBLE);
            mDataBinding.tvMessageNum.setText(mUserInfoModel.getSmsCount());
        }
        // Status "0" and "3" show the banner with the project-colour button, "2" shows the review
        // state with the gold button, and any other value hides the banner.
        if (TextUtils.equals(mUserInfoModel.getIdentifyStatus(), "0")) {
            mDataBinding.llKyc.setVisibility(View.VISIBLE);
            mDataBinding.ivKyc.setImageResource(R.drawable.kyc_success);
            mDataBinding.tvKycType.setText(getString(R.string.frag_mine_kyc_go));
            mDataBinding.tvKycTips.setText(getString(R.string.frag_mine_kyc_go_tips));
            mDataBinding.tvKycBut.setBackgroundResource(R.drawable.shape_solid_project_color_r100);
        } else if (TextUtils.equals(mUserInfoModel.getIdentifyStatus(), "2")) {
            mDataBinding.llKyc.setVisibility(View.VISIBLE);
            mDataBinding.ivKyc.setImageResource(R.drawable.kyc_review);
            mDataBinding.tvKycType.setText(getString(R.string.frag_mine_kyc_review));
            mDataBinding.tvKycTips.setText(getString(R.string.frag_mine_kyc_review_tips));
            mDataBinding.tvKycBut.setBackgroundResource(R.drawable.shape_solid_d4af37_r100);
        } else if (TextUtils.equals(mUserInfoModel.getIdentifyStatus(), "3")) {
            mDataBinding.llKyc.setVisibility(View.VISIBLE);
            mDataBinding.ivKyc.setImageResource(R.drawable.kyc_fail);
            mDataBinding.tvKycType.setText(getString(R.string.frag_mine_kyc_review_fail));
            mDataBinding.tvKycTips.setText(getString(R.string.frag_mine_kyc_review_fail_tips));
            mDataBinding.tvKycBut.setBackgroundResource(R.drawable.shape_solid_project_color_r100);
        } else {
            mDataBinding.llKyc.setVisibility(View.GONE);
        }
        String bonusSwitch = ZSp.getString(getContext(), "new_user_bonus_switch");
        // Bonus status "0" means the first-recharge bonus is unclaimed. If the stored background
        // url is non-empty and the switch is "1", the gift layout is shown and the method returns
        // before requesting the advert. In that case isAdvert stays true, so the advert can still
        // be requested on a later call that does not show the gift.
        if (TextUtils.equals(mUserInfoModel.getTakeBonusClickStatus(), "0")) {//首冲红包未领取
            String bonusBg = ZSp.getString(getContext(), "new_user_bonus_bg");
            Log.e("test", "url=" + bonusBg);
            if (!TextUtils.isEmpty(bonusBg) && TextUtils.equals(bonusSwitch, "1")) {
                if (giftLayout == null) {
                    giftLayout = new GiftLayout();
                }
                giftLayout.show(mActivity, bonusBg);
                return;
            }
            // Clearing the flag before the request stops repeated user info loads, such as one per
            // resume, from queueing more adverts.
            if (isAdvert) {
                isAdvert = false;
                mPresenter.requestAdvertImageUrl();
            }
        } else {
            if (isAdvert) {
                isAdvert = false;
                mPresenter.requestAdvertImageUrl();
            }
        }
    }

    @Override
    public void smsTypeSuccess(SystemConfigModel model) {
        mLoginNameType = model.getCvalue();
        Log.e("test", "mLoginNameType=" + mLoginNameType);
    }

    @Override
    public void accountSuccess(AssetContractBean bean) {
        // Each amount gets the rupee prefix: total comes from the usable amount, bonus from the
        // gift display amount, and profit from the pay amount. For example, a usable amount of 250
        // shows as the prefix followed by 250.
        mDataBinding.tvTotalMoney.setText(getString(R.string.other_rupee) + bean.getUsableAmount());
        //额外奖金
        mDataBinding.tvBalance.setText(getString(R.string.other_rupee) + bean.getGiftAmountDisplay());
        mDataBinding.tvProfit.setText(getString(R.string.other_rupee) + bean.getPayAmount());
        // The listener is replaced on each account load, but the dialog is built only on the first
        // click and then reused. It therefore keeps the tips from the bean captured at that first
        // click.
        mDataBinding.rlCashBonus.setOnClickListener(v -> {
            if (commonDialog == null) {
                commonDialog = new CommonDialogNew(getContext()).builder()
                        .setTitle(getString(R.string.frag_mine_gift_money))
                        .setContent(bean.getCashBonusTips())
                        .setCancelText("");
            }
            commonDialog.show();
        });
    }

    @Override
    public void advertImageUrlSuccess(NoticeBean bean) {
        // Set here as well, so a successful advert load always blocks further requests.
        isAdvert = false;
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_advert, null);
        Dialog dialog = new Dialog(getContext(), R.style.TipsDialog);
        dialog.setContentView(dialogView);
        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        TextView tvOpen = dialogView.findViewById(R.id.tv_open);
        tvTitle.setText(bean.getTitle());
        // Content is parsed as HTML only when non-empty; otherwise the layout's own text is left
        // as it is.
        if (!TextUtils.isEmpty(bean.getContent())) {
            tvContent.setText(Html.fromHtml(bean.getContent()));
        }
        // A scrolling movement method lets long content scroll inside the fixed text view.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvOpen.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("code", bean.getCode());
            // The tag and the notice code tell the detail screen which notice to load.
            intent.putExtra("tag", NoticeActivity.REQ_CODE_805305);
            TaskActLaunchHelper.jumpNoticeDetailActivity(getContext(), intent);
            dialog.dismiss();
        });
        ivClose.setOnClickListener(v -> dialog.dismiss());
        // The window is stretched to full screen, and because the dialog is not cancelable, only
        // the close icon or the open button can dismiss it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Withdrawal gate checked in order: login, then wFlag, then bound email, then KYC, then trade
     * password. Each unmet step opens its own screen instead of withdrawal.
     */
    public void check() {
        if (SPUtilHelper.getRegisterData() == null) {
            TaskActLaunchHelper.jumpLoginActivity(getContext(), null);
            return;
        }
        // mFlag "1" opens withdrawal at once; this is null until user info loads, so early taps
        // fall into the full check.
        if (TextUtils.equals(mFlag, "1")) {
            TaskActLaunchHelper.jumpWithdrawActivity(getContext(), null);
        } else {
            // The email step applies only when mLoginNameType is "0" and no email is known; with
            // any other type it is skipped.
            if (TextUtils.equals(mLoginNameType, "0") && TextUtils.isEmpty(mEmail)) {
                TaskActLaunchHelper.jumpBindEmailActivity(getContext(), null);
                return;
            }
            String identityAuthFlag = SPUtilHelper.getIdentityAuthFlag();
            // Status "0" or "3" means KYC is not started or was rejected, and either one sends the
            // user to KYC first.
            if (TextUtils.equals(identityAuthFlag, "0")
                    || TextUtils.equals(identityAuthFlag, "3")) {
                TaskActLaunchHelper.jumpKYCActivity(getContext(), null);
            } else if (!mTradepwdFlag) {
                UITipDialog.showInfo(mActivity, mActivity.getString(R.string.please_set_trade_pwd), dialog -> {
                    Intent intent = new Intent();
                    intent.putExtra("tradepwd_flag", mTradepwdFlag);
                    intent.putExtra("email", mEmail);
                    intent.putExtra("interCode", mInterCode);
                    TaskActLaunchHelper.jumpPayPasswordActivity(getContext(), intent);
                });
            } else {
                TaskActLaunchHelper.jumpWithdrawActivity(getContext(), null);
            }
        }
    }
}
