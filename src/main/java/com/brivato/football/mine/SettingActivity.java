/*
 * Runs the settings screen. It wires the title bar and the logout, support chat, language and
 * version-check rows, and asks the presenter for the latest version on start. The presenter
 * answers through loginOutSuccess and versionSuccess, and versionSuccess stores the VersionModel
 * in mData, which the version row reads to decide whether to offer an update. A forced update
 * opens the download URL in a browser at once. An optional one, once confirmed, records the URL in
 * SystemConstants.APK_URL and opens it two seconds later. initCallBack starts a separate chain:
 * progress dialog, storage permission, install permission, download from SystemConstants.APK_URL,
 * then install.
 */
package com.brivato.football.mine;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.brivato.football.BuildConfig;
import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.VersionModel;
import com.brivato.football.common.CommonDialog;
import com.brivato.football.common.DownLoadDialog;
import com.brivato.football.common.ZendeskManager;
import com.brivato.football.constant.SystemConstants;
import com.brivato.football.databinding.ActSettingBinding;
import com.brivato.football.event.LoginOutEvent;
import com.brivato.football.mine.contract.SettingContract;
import com.brivato.football.mine.presenter.SettingPresenter;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.UITipDialog;
import com.brivato.football.utils.UpdateHelper;
import com.brivato.football.utils.downutil.InstallUtils;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.SettingView {

    private ActSettingBinding mDataBinding;
    /**
     * Latest version info from the presenter. It stays null until versionSuccess runs, so taps on
     * the version row before the response arrives do nothing.
     */
    private VersionModel mData;
    /**
     * Built in initCallBack and handed to the downloader in downloadApk. It must be assigned
     * before downloadApk runs, and the order of steps inside initCallBack ensures that.
     */
    private InstallUtils.DownloadCallBack downloadCallBack;
    /**
     * Path of the finished download, set in onComplete and passed to installApk.
     */
    private String apkDownloadPath;

    @Override
    protected int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    protected SettingPresenter initPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void init() {
        // Views must be bound before initData, because the version response writes into
        // mDataBinding.tvVersion.
        initView();
        initData();
    }

    private void initData() {
        mPresenter.requestVersion();
    }


    private void initView() {
        // Every later view access goes through mDataBinding, so this cast from the base class
        // binding must come first.
        mDataBinding = (ActSettingBinding) mBinding;
        UIStatusBarHelper.setStatusBarLightMode(this);
        // Sizes the placeholder view at the top of the title bar to the status bar height, so the
        // title row starts below the status bar.
        View statusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        TextView mTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        mTitle.setText(getString(R.string.act_setting_title));
        ImageView iv_back = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        iv_back.setImageResource(R.drawable.back_black);
        iv_back.setOnClickListener(v -> finish());

        // The logout row is shown only when SPUtilHelper returns register data; with null it is
        // hidden.
        if (SPUtilHelper.getRegisterData() == null) {
            mDataBinding.tvOutLogin.setVisibility(View.GONE);
        } else {
            mDataBinding.tvOutLogin.setVisibility(View.VISIBLE);
        }
        // Only the positive button calls the presenter; cancel just closes the dialog.
        mDataBinding.tvOutLogin.setOnClickListener(v -> new CommonDialog(this).builder()
                .setTitle(getString(R.string.act_setting_tips))
                .setContentMsg(getString(R.string.act_setting_out_dialog_content))
                .setNegativeBtn(getString(R.string.dialog_cancel), null)
                .setPositiveBtn(getString(R.string.dialog_confirm), new CommonDialog.OnPositiveListener() {
                    @Override
                    public void onPositive(View view) {
                        mPresenter.requestLoginOut();
                    }
                }).show());
        mDataBinding.rlContact.setOnClickListener(v -> ZendeskManager.openZendeskChat(SettingActivity.this));
        mDataBinding.rlLanguage.setOnClickListener(v -> TaskActLaunchHelper.jumpLanguageActivity(SettingActivity.this, null));
        // Compares the server version code with the build's VERSION_CODE. For example, server 12
        // against installed 11 opens the update dialog, while 11 against 11 does nothing.
        mDataBinding.rlVersionCheck.setOnClickListener(v -> {
            if (mData != null && mData.getVersion() > BuildConfig.VERSION_CODE) {
                showUploadDialog(mData);
            }
        });
    }


    @Override
    public void loginOutSuccess() {
        // Notifies EventBus subscribers of the logout, then closes this screen.
        EventBus.getDefault().post(new LoginOutEvent(2));
        finish();
    }

    @Override
    public void versionSuccess(VersionModel model) {
        mData = model;
        // Same comparison as the click handler. It picks which format string wraps VERSION_NAME,
        // the "settig_old" text when the server is newer and the "settig_new" text otherwise.
        if (model.getVersion() > BuildConfig.VERSION_CODE) {
            mDataBinding.tvVersion.setText(String.format(getString(R.string.activity_mine_settig_old), BuildConfig.VERSION_NAME));
        } else {
            mDataBinding.tvVersion.setText(String.format(getString(R.string.activity_mine_settig_new), BuildConfig.VERSION_NAME));
        }
    }

    private void showUploadDialog(VersionModel model) {
        // A forced update gets a dialog with only a confirm button, and confirming opens the
        // download URL immediately.
        if (UpdateHelper.isForceUpload(model.getForceUpdate())) {
            showSureDialog(getString(R.string.activity_mine_settig_new_tip), model.getNote(), view -> UpdateHelper.startWeb(SettingActivity.this, model.getDownloadUrl()));
        } else {
            showDoubleWarnListen(getString(R.string.activity_mine_settig_new_tip), model.getNote(), view -> {
                // The URL is stored globally so downloadApk and the permission-denied message can
                // read it later.
                SystemConstants.APK_URL = model.getDownloadUrl();
                if (!TextUtils.isEmpty(SystemConstants.APK_URL)) {
                    // The web page opens after a 2000 ms delay, and only when the URL is
                    // non-empty.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            UpdateHelper.startWeb(SettingActivity.this, model.getDownloadUrl());
                        }
                    }, 2000);
                }
            });
        }
    }

    protected void showSureDialog(String title, String content, CommonDialog.OnPositiveListener listener) {
        // Returns without a dialog while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        new CommonDialog(this).builder()
                .setTitle(title)
                .setContentMsg(content)
                .setPositiveBtn(getString(R.string.dialog_confirm), listener)
                .show();
    }

    protected void showDoubleWarnListen(String title, String content, CommonDialog.OnPositiveListener listener) {
        if (isFinishing()) {
            return;
        }
        // Unlike showSureDialog, this variant adds a cancel button with no listener, so cancelling
        // only closes the dialog.
        new CommonDialog(this).builder().setTitle(title).setContentMsg(content).
                setPositiveBtn(getString(R.string.dialog_confirm), listener).
                setNegativeBtn(getString(R.string.dialog_cancel), null,false).show();
    }


    private void initCallBack() {
        // Shows the progress dialog first and builds the callback around its ProgressBar. Only
        // then does downloadAPP start the permission chain, because downloadApk reads
        // downloadCallBack.
        DownLoadDialog downLoadDialog = new DownLoadDialog(this).builder();
        downLoadDialog.show();
        ProgressBar progress = downLoadDialog.getProgress();
        downloadCallBack = new InstallUtils.DownloadCallBack() {
            @Override
            public void onStart() {
                Log.i("test", "InstallUtils---onStart");
                progress.setProgress(0);
            }

            @Override
            public void onComplete(String path) {
                Log.i("test", "InstallUtils---onComplete:" + path);
                File file = new File(path);
                long fileSizes = getFileSizes(file);
                // A file of 1 MiB (1,048,576 bytes) or less is only logged; completion still goes
                // on to install it.
                if (fileSizes <= 1024 * 1024) {
                    Log.i("test", "file error:" + fileSizes);
                }
                apkDownloadPath = path;
                Log.e("test", "apkDownloadPath=" + apkDownloadPath);
                progress.setProgress(100);
                // Closes the dialog and starts the install with the saved path.
                downLoadDialog.dismiss();
                installApk(apkDownloadPath);

            }

            @Override
            public void onLoading(long total, long current) {
                Log.i("test", "InstallUtils----onLoading:-----total:" + total + ",current:" + current);//单位是B
                // current * 100 is computed in long before dividing. For example, 5,000,000 of
                // 20,000,000 bytes gives 25.
                int progresss = (int) (current * 100 / total);
                progress.setProgress(progresss);


            }

            @Override
            public void onFail(Exception e) {
                Log.i("test", "InstallUtils---onFail:" + e.getMessage());
                // A failure only closes the dialog; the download is not retried.
                downLoadDialog.dismiss();
            }

            @Override
            public void cancle() {
                Log.i("test", "InstallUtils---cancle");
                // Cancelling also just closes the dialog.
                downLoadDialog.dismiss();
            }
        };
        downloadAPP();
    }

    public long getFileSizes(File f) {
        // Returns the byte count reported by available() on a fresh stream. It returns 0 when the
        // file does not exist or any exception is thrown.
        long size = 0;
        FileInputStream fis = null;
        try {
            if (f.exists()) {
                fis = new FileInputStream(f);
                size = fis.available();
                fis.close();
            }
        } catch (Exception e) {
        }
        return size;
    }

    private void installApk(String path) {
        // Hands the path to InstallUtils; both success and failure are only logged.
        InstallUtils.installAPK(SettingActivity.this, path, new InstallUtils.InstallCallBack() {
            @Override
            public void onSuccess() {
                Log.e("test", "installApk  onSuccess=" + path);
            }

            @Override
            public void onFail(Exception e) {
                Log.e("test", "installApk  onFail=" + path);
                Log.e("test", "apkDownloadPath=" + apkDownloadPath);
            }
        });
    }

    private void downloadAPP() {
        // Asks XXPermissions for MANAGE_EXTERNAL_STORAGE. Only when all requested permissions are
        // granted does the chain move on to the install-permission check; otherwise nothing
        // further happens.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            checkInstallPermission();
                        }

                    }
                });
    }

    private void checkInstallPermission() {
        // With install permission already granted, the download starts at once. Otherwise an alert
        // offers the system settings page.
        InstallUtils.checkInstallPermission(this, new InstallUtils.InstallPermissionCallBack() {
            @Override
            public void onGranted() {
                downloadApk();
            }

            @Override
            public void onDenied() {
                //弹出弹框提醒用户手动打开
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle(getString(R.string.start_activity_tips_title))
                        .setMessage(getString(R.string.download_dialog_content))
                        .setNegativeButton(getString(R.string.dialog_cancel), null)
                        .setPositiveButton(getString(R.string.dialog_setting), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Coming back from settings with permission starts the download. A
                                // refusal shows a failure tip that includes
                                // SystemConstants.APK_URL.
                                InstallUtils.openInstallPermissionSetting(SettingActivity.this, new InstallUtils.InstallPermissionCallBack() {
                                    @Override
                                    public void onGranted() {
                                        downloadApk();
                                    }

                                    @Override
                                    public void onDenied() {
                                        UITipDialog.showFail(SettingActivity.this, String.format(getString(R.string.download_dialog_denied), SystemConstants.APK_URL));
                                    }
                                });
                            }
                        }).create().show();
            }
        });
    }

    private void downloadApk() {
        //创建下载任务
        InstallUtils.with(this)
                //下载地址
                .setApkUrl(SystemConstants.APK_URL)
                //下载回调
                .setCallBack(downloadCallBack)
                //开始下载
                .startDownload();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only delegates to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
