/*
 * Shows the user's invite link and invite code, renders the invitation rules as HTML, and offers
 * copying, sharing as text, or building a poster with a QR code that is saved and shared as an
 * image. initData makes the presenter requests, and the screen is filled by the callbacks
 * inviteUrlSuccess and rulesSuccess, which also attach the click handlers, so those buttons do
 * nothing until their callback has run. The share text reads tvUrl at click time, so it includes
 * the link only once inviteUrlSuccess has set it. The permission helper and the disposable
 * container are created in initView and used by the poster save flow, and onDestroy tears down the
 * WebView and cancels any pending save.
 */
package com.brivato.football.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.MineInviteAllModel;
import com.brivato.football.bean.SystemParameterModel;
import com.brivato.football.common.CommonDialog;
import com.brivato.football.databinding.ActInviteFriendsV1Binding;
import com.brivato.football.mine.contract.InviteFriendsContract;
import com.brivato.football.mine.presenter.InviteFriendsPresenter;
import com.brivato.football.utils.BitmapUtils;
import com.brivato.football.utils.CodeUtils;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.PermissionHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.UITipDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

public class InviteFriendsActivity extends BaseActivity<InviteFriendsPresenter> implements InviteFriendsContract.InviteFriendsView {

    private ActInviteFriendsV1Binding mDataBinding;

    private PermissionHelper mPermissionHelper;

    /**
     * Holds the poster save pipeline, so onDestroy can cancel a save that is still running before
     * its callbacks touch this activity's views.
     */
    public CompositeDisposable mSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.act_invite_friends_v1;
    }

    @Override
    protected InviteFriendsPresenter initPresenter() {
        return new InviteFriendsPresenter(this);
    }

    @Override
    protected void init() {
        // initView must run first so mDataBinding, the permission helper and the disposable exist
        // before any presenter result or click uses them.
        initView();
        initData();
    }

    private void initData() {
        mPresenter.requestUserInfo();
        mPresenter.requestRules();
    }

    private void initView() {
        mDataBinding = (ActInviteFriendsV1Binding) mBinding;
        //处理状态栏
        View statusView = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        // Sizes the spacer view to the status bar height so the title row sits below the system
        // bar.
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        statusView.setLayoutParams(layoutParams);
        //后退
        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> InviteFriendsActivity.this.finish());

        //说明
        mDataBinding.wbIntro.getSettings().setJavaScriptEnabled(true);
        // Matches the UTF-8 encoding passed to loadDataWithBaseURL in rulesSuccess.
        mDataBinding.wbIntro.getSettings().setDefaultTextEncodingName("UTF-8");

        mPermissionHelper = new PermissionHelper(this);
        mSubscription = new CompositeDisposable();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before it is blanked, stopped, stripped of its
        // clients and destroyed, so the view tree holds no reference to it.
        if (mDataBinding.wbIntro != null) {
            //解决内存泄漏
            mDataBinding.wbIntro.clearHistory();
            ((ViewGroup) mDataBinding.wbIntro.getParent()).removeView(mDataBinding.wbIntro);
            mDataBinding.wbIntro.loadUrl("about:blank");
            mDataBinding.wbIntro.stopLoading();
            mDataBinding.wbIntro.setWebChromeClient(null);
            mDataBinding.wbIntro.setWebViewClient(null);
            mDataBinding.wbIntro.destroy();
        }
        if (mSubscription != null) {
            // dispose cancels any unfinished save, so its success or error callback cannot show a
            // dialog on a destroyed activity.
            mSubscription.dispose();
            mSubscription.clear();
        }
        super.onDestroy();
    }

    @Override
    public void inviteUrlSuccess(SystemParameterModel model, String inviteCode) {
        // The server value is the base link. For invite code "ABC" with stored language "zh", the
        // link ends "?inviteCode=ABC&language=zh_CN".
        String url = model.getCvalue() + "?inviteCode=" + inviteCode + "&language=" + formatLanguage(SPUtilHelper.getLanguage());
        mDataBinding.tvUrl.setText(url);//邀请链接
        mDataBinding.tvCode.setText(inviteCode);//邀请码
        //海报
        mDataBinding.tvPost.setOnClickListener(v -> {
            showSavePostDialog(url);
        });
        mDataBinding.llCopyInviteUrl.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text shown in tvUrl at click time, which is the url built above.
            cmb.setPrimaryClip(ClipData.newPlainText(null, mDataBinding.tvUrl.getText().toString()));
            UITipDialog.showInfoNoIcon(InviteFriendsActivity.this, getString(R.string.copy_success));
        });
        //复制邀请码
        mDataBinding.llInviteCodeCopy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the displayed code, not the captured parameter; both hold the same value
            // after setText above.
            cmb.setPrimaryClip(ClipData.newPlainText(null, mDataBinding.tvCode.getText()));
            UITipDialog.showInfoNoIcon(InviteFriendsActivity.this, getString(R.string.copy_success));
        });
    }

    @Override
    public void rulesSuccess(MineInviteAllModel model) {
        //说明
        mDataBinding.wbIntro.loadDataWithBaseURL(null, model.getInvitationRules(), "text/html", "UTF-8", null);
        //分享
        mDataBinding.tvShare.setOnClickListener(v -> {
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
            // The invite note is used as a format pattern with the link as its argument; a note
            // "Join me: %s" gives "Join me: " followed by the link, a null note gives empty text,
            // and a note with no specifier ignores the link.
            share_intent.putExtra(Intent.EXTRA_TEXT, String.format(model.getInviteNote() == null ? "" : model.getInviteNote(), mDataBinding.tvUrl.getText().toString()));//添加分享内容
            share_intent.setType("text/plain");//设置分享内容的类型
            // Wrapping in a chooser makes the system ask for the target app on every share.
            share_intent = Intent.createChooser(share_intent, getString(R.string.global_system_share_title));//创建分享的Dialog
            startActivity(share_intent);
        });
    }


    /**
     * Maps the stored language to the form the invite link expects: "zh" gives "zh_CN", "in" gives
     * "idn", and any other value, "en" included, gives "en_US"; the argument must not be null
     * because equals is called on it.
     */
    private String formatLanguage(String language) {
        if (language.equals("zh")) {
            return "zh_CN";
        } else if (language.equals("in")) {
            return "idn";
        }
        return "en_US";
    }


    /**
     * 点击保存海报
     */
    private void showSavePostDialog(String url) {
        //创建背景Dialog
        final View contentView = LayoutInflater.from(InviteFriendsActivity.this)
                .inflate(R.layout.dialog_post, null);
        // Full-screen dialog whose background view dismisses it when tapped.
        final Dialog mMaskDialog = new Dialog(InviteFriendsActivity.this, R.style.TipsDialog);
        mMaskDialog.setContentView(contentView);
        contentView.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMaskDialog.dismiss();
            }
        });
        final LinearLayout mainLayout = contentView.findViewById(R.id.ll_main);
        contentView.findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Saving needs both storage permissions; only when they are granted does the capture
            // run, otherwise a notice dialog is shown.
            mPermissionHelper.requestPermissions(new PermissionHelper.PermissionListener() {
                @Override
                public void doAfterGrand(String... permission) {
                    // Posted to mainLayout's queue so the capture runs on the main thread after
                    // work already queued there, such as a pending layout of the poster.
                    mainLayout.post(() -> {
                        showLoadingDialog();
                        // The empty string only triggers the chain: the poster view is drawn into
                        // a bitmap on the main thread, the bitmap is written to a file on a new
                        // thread, and the result is handled back on the main thread.
                        mSubscription.add(Observable.just("")
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(s -> {
                                    return BitmapUtils.getBitmapByView(mainLayout);
                                })
                                .observeOn(Schedulers.newThread())
                                .map(bitmap -> {
                                    return BitmapUtils.saveBitmapFile(bitmap, "");
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(path -> {
                                    disMissLoadingDialog();
                                    UITipDialog.showInfoNoIcon(InviteFriendsActivity.this, getString(R.string.save_success));
                                    Intent share_intent = new Intent(Intent.ACTION_SEND);
                                    share_intent.setType("image/*");
                                    // Inserts the saved file into the system image store and
                                    // shares the returned content URI; the file path serves as
                                    // both title and description.
                                    share_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), path, path, "drawing")));
                                    share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(Intent.createChooser(share_intent, ""));
                                }, err -> {
                                    disMissLoadingDialog();
                                    UITipDialog.showInfoNoIcon(InviteFriendsActivity.this, getString(R.string.save_fail));
                                }));
                    });

                }

                @Override
                public void doAfterDenied(String... permission) {
                    // On denial only an explanatory dialog with an empty confirm action is shown;
                    // nothing is saved.
                    showSureDialog(getString(R.string.global_system_post_str_2), pDialog -> {
                    });
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        });
        //生成用于分享的二维码
        ImageView ivQR = contentView.findViewById(R.id.iv_qr);
        // The QR code encodes the same invite url as the text link.
        Bitmap bitmap = CodeUtils.createImage(url, 63, 63, null);
        ivQR.setImageBitmap(bitmap);
        ImageView ivBack = contentView.findViewById(R.id.iv_back_icon);
        // Each time the dialog opens one of two poster backgrounds is picked at random.
        boolean usingBg1 = new Random().nextBoolean();
        if (usingBg1) {
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.activity_invite_friends_report_bg1_en));
        } else {
            ivBack.setImageDrawable(getResources().getDrawable(R.drawable.activity_invite_friends_report_bg2_en));
        }
        //设置背景Dialog大小
        mMaskDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mMaskDialog.getWindow().setGravity(Gravity.CENTER);
        mMaskDialog.show();
    }

    /**
     * 显示确认对话框
     */
    protected void showSureDialog(String message, CommonDialog.OnPositiveListener onPositiveListener) {
        // Skips the dialog while the activity is finishing, when there is no usable window left to
        // show it in.
        if (isFinishing()) {
            return;
        }
        CommonDialog commonDialog = new CommonDialog(this).builder()
                .setContentMsg(message)
                .setPositiveBtn(getString(R.string.dialog_confirm), onPositiveListener);
        commonDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionHelper != null) {
            // Forwards the result to the helper so it can answer the pending request made from the
            // poster dialog.
            mPermissionHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
