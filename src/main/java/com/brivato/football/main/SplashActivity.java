/*
 * Runs the startup screen: a bundled video loops while the presenter checks the app version and
 * then loads the boot and system configs, reporting back through the SplashView callbacks.
 * versionSuccess decides whether the configs are requested at all, sometimes after an update
 * dialog. configSuccess and sysConfigSuccess each set their flag in mList, and whichever finishes
 * second calls startMain. startMain opens the main screen no earlier than four seconds after the
 * activity object was created. The boot config can stop the flow with a blocking dialog when the
 * country code or time zone fails its country list, unless the device id is listed for skipping.
 */
package com.brivato.football.main;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.brivato.football.BuildConfig;
import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.BootConfigModel;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.bean.VersionModel;
import com.brivato.football.common.CommonDialog;
import com.brivato.football.databinding.ActSplashBinding;
import com.brivato.football.main.contract.SplashContract;
import com.brivato.football.main.presenter.SplashPresenter;
import com.brivato.football.utils.PropUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.UpdateHelper;
import com.brivato.football.utils.ZSp;
import com.brivato.football.utils.downutil.InstallUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.SplashView {
  private ActSplashBinding mDataBinding;

  private InstallUtils.DownloadCallBack downloadCallBack;

  /**
   * Set true only when the server marks the offered version as a forced update.
   */
  private boolean mMandatoryUpdate;

  private String apkDownloadPath;
  // [0] boot config done, [1] system config done
  private Boolean[] mList = {false, false};

  /**
   * Taken when the activity instance is constructed; startMain measures the elapsed splash time
   * from here.
   */
  private long mTime = System.currentTimeMillis();
  /**
   * Minimum splash duration in milliseconds.
   */
  private final long INTERVAL = 4000;
  /**
   * Subscription of the delayed jump to the main screen, kept so it can be cancelled.
   */
  private Disposable mDisposable;

  @Override protected int getLayoutId() {
    return R.layout.act_splash;
  }

  @Override protected SplashPresenter initPresenter() {
    return new SplashPresenter(this);
  }

  /**
   * A saved "zh" and an empty language both become "en"; any other saved language is kept.
   */
  @Override protected void init() {
    if (TextUtils.equals(SPUtilHelper.getLanguage(), "zh")) {
      SPUtilHelper.saveLanguage("en");
    }
    if (TextUtils.isEmpty(SPUtilHelper.getLanguage())) SPUtilHelper.saveLanguage("en");
    initView();
  }

  /**
   * Playback starts first, and the device number is saved before the version request that begins
   * the startup chain.
   */
  private void initView() {
    mDataBinding = (ActSplashBinding) mBinding;
    showVideoView();
    mPresenter.saveDeviceNo();
    mPresenter.requestVersion();
  }

  private void requestOther() {
    mPresenter.requestConfig();
    mPresenter.requestSysConfig();
  }

  private void showVideoView() {
    // Builds an android.resource URI that points at the raw video bundled in this package.
    String path = "android.resource://" + getPackageName() + "/" + R.raw.splash_void;
    mDataBinding.video.setFixedSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    mDataBinding.video.invalidate();
    mDataBinding.video.setVideoPath(path);
    // Returning true consumes every touch, so taps never reach the view's own touch handling.
    mDataBinding.video.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
    // Returning true marks the error as handled, so no default error dialog appears; the splash
    // flow itself goes on without video.
    mDataBinding.video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override public boolean onError(MediaPlayer mp, int what, int extra) {
        mDataBinding.video.stopPlayback();
        return true;
      }
    });
    // Restarting on completion makes the video loop until the activity closes.
    mDataBinding.video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override public void onCompletion(MediaPlayer mp) {
        mDataBinding.video.start();
      }
    });

    mDataBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override public void onPrepared(MediaPlayer mp) {
        Log.e("test", "onPrepared===");
        mp.start();
      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Stops playback and the pending start of the main screen, so neither outlives the activity.
    if (null != mDataBinding.video) {
      mDataBinding.video.stopPlayback();
    }
    if (mDisposable != null) {
      mDisposable.dispose();
    }
  }

  /**
   * Delays only for what is left of the interval: if 1500 ms have already passed, delta is 4000 -
   * 1500 = 2500 ms.
   */
  private void startMain() {
    long delta = INTERVAL - (System.currentTimeMillis() - mTime);
    Observable.just(true).delay(delta, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Boolean>() {
          @Override public void onSubscribe(Disposable d) {
            // Stored so onDestroy can cancel the delay before it fires.
            mDisposable = d;
          }

          @Override public void onNext(Boolean aBoolean) {
          }

          @Override public void onError(Throwable e) {
          }

          // Runs after the delayed item; finishing the splash keeps it out of the back stack.
          @Override public void onComplete() {
            TaskActLaunchHelper.jumpMainActivity(SplashActivity.this, null);
            finish();
          }
        });
  }

  /**
   * A blockType of "white" selects the whitelist check and any other value the blacklist check;
   * either check runs only when the country switch is on. A failed check returns before the flag
   * is set, so the main screen is never started.
   */
  @Override public void configSuccess(BootConfigModel data) {

    if (!isSkipDevices(data)) {
      if (TextUtils.equals(data.getBlockType(), "white")) {
        if (data.isCountryBlacklistSwitch()) { //国家名单开关，true开启

          if (!checkWhiteLocale(data)) { //白名单
            return;
          }
        }
      } else {
        if (data.isCountryBlacklistSwitch()) { //国家名单开关，true开启

          if (!checkLocale(data)) {//黑名单
            return;
          }
        }
      }
    }

    // Both flags must be set, so the order of the two config callbacks doesn't matter: if the
    // system config arrives first, it sets mList[1] and returns, and this call then starts the
    // main screen.
    mList[0] = true;
    for (int i = 0; i < mList.length; i++) {
      if (!mList[i]) return;
    }
    startMain();
  }

  /**
   * Returns false when the list is null; otherwise true only on an exact match with the stored
   * device id.
   */
  private boolean isSkipDevices(BootConfigModel data) {
    if (data.getSkipDevices() != null) {
      List<String> list = data.getSkipDevices();
      String deviceId = SPUtilHelper.getDeviceId();
      for (int i = 0; i < list.size(); i++) {
        if (TextUtils.equals(list.get(i), deviceId)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override public void versionSuccess(VersionModel data) {
    // Only versions above this build's version code prompt; otherwise configs load at once. A
    // forced update never calls requestOther, so configs never load and the main screen is never
    // opened.
    if (data.getVersion() > BuildConfig.VERSION_CODE) {
      // The forced dialog has only a confirm button, and it opens the download URL.
      if (UpdateHelper.isForceUpload(data.getForceUpdate())) {
        mMandatoryUpdate = true;
        showSureDialog(getString(R.string.activity_mine_settig_new_tip), data.getNote(),
            v -> UpdateHelper.startWeb(this, data.getDownloadUrl()));
      } else {
        mMandatoryUpdate = false;
        // In the optional dialog, both confirm and cancel load the configs; confirm also opens the
        // download URL two seconds later.
        showDoubleWarnListen(getString(R.string.activity_mine_settig_new_tip), data.getNote(),
            new CommonDialog.OnPositiveListener() {
              @Override public void onPositive(View view) {
                requestOther();
                // A Handler made without arguments posts to the looper of the current thread.
                new Handler().postDelayed(new Runnable() {
                  @Override public void run() {
                    UpdateHelper.startWeb(SplashActivity.this, data.getDownloadUrl());
                  }
                }, 2000);
              }
            });
      }
    } else {
      requestOther();
    }
  }

  /**
   * Only the "help_switch" entry is stored, and a later duplicate key overwrites an earlier one.
   * An empty list still marks the system config as done.
   */
  @Override public void sysConfigSuccess(List<SystemConfigModel> data) {
    for (int i = 0; i < data.size(); i++) {
      SystemConfigModel model = data.get(i);
      if (TextUtils.equals(model.getCkey(), "help_switch")) {
        ZSp.saveString("help_switch", model.getCvalue());
      }
    }
    mList[1] = true;
    for (int i = 0; i < mList.length; i++) {
      if (!mList[i]) return;
    }
    startMain();
  }

  //黑名单
  private boolean checkLocale(BootConfigModel data) {
    // Checks run in this order: a zero country code with a blacklisted time zone, then a
    // blacklisted country code, then a blacklisted time zone alone. Any match shows the blocking
    // dialog, reports with environment "1" and returns false.
    int mcc = getMcc();
    String timeZone = TimeZone.getDefault().getID();
    // The report is a JSON string built by concatenation, so values are inserted without escaping.
    String params =
        "{\"timezoneID\":\"" + timeZone + "\",\"mcc\":\"" + mcc + "\",\"deviceId\":\"" + SPUtilHelper.getDeviceId() + "\"}";
    if (mcc == 0 && data.getTimeZoneBlackList().contains(timeZone)) {
      showHelpDialog(getString(R.string.start_activity_tips_title),
          getString(R.string.start_activity_tips_content));
      requestLocaleIntercept(params, "1");
      return false;
    }
    // The code is compared as text, so a code of 460 must appear in the list as "460".
    if (data.getCountryCodeBlackList().contains(mcc + "")) {
      showHelpDialog(getString(R.string.start_activity_tips_title),
          getString(R.string.start_activity_tips_content));
      requestLocaleIntercept(params, "1");
      return false;
    }
    //时区黑名单判断
    if (data.getTimeZoneBlackList().contains(timeZone)) {
      showHelpDialog(getString(R.string.start_activity_tips_title),
          getString(R.string.start_activity_tips_content));
      requestLocaleIntercept(params, "1");
      return false;
    }
    return true;
  }

  public void requestLocaleIntercept(String params, String environment) {
    mPresenter.requestMonitor(params, environment);
  }

  /**
   * Configuration reports 0 when the country code is unknown, so the SIM operator property is read
   * instead. Its leading three digits are the country code: "310260" gives 310. For a
   * comma-separated value, the first non-empty entry is used.
   */
  private int getMcc() {
    int mcc = getResources().getConfiguration().mcc;
    if (0 == mcc) {
      String imsi = PropUtils.get("gsm.sim.operator.numeric", "");
      if (!TextUtils.isEmpty(imsi)) {
        if (imsi.contains(",")) {
          String[] imsis = imsi.split(",");
          for (int i = 0; i < imsis.length; i++) {
            String value = imsis[i];
            if (!TextUtils.isEmpty(value)) {
              return Integer.valueOf(value.substring(0, 3));
            }
          }
        } else {
          mcc = Integer.valueOf(imsi.substring(0, 3));
        }
      }
    }
    return mcc;
  }

  /**
   * Passes only when the country code and the time zone are both whitelisted. With a zero code and
   * a listed time zone, the second check still needs "0" in the country whitelist. Failures report
   * with environment "0".
   */
  private boolean checkWhiteLocale(BootConfigModel data) { //白名单
    int mcc = getMcc();
    String timeZone = TimeZone.getDefault().getID();
    String params =
        "{\"timezoneID\":\"" + timeZone + "\",\"mcc\":\"" + mcc + "\",\"deviceId\":\"" + SPUtilHelper.getDeviceId() + "\"}";
    if (mcc == 0 && !data.getTimeZoneWhitelist().contains(timeZone)) {
      showHelpDialog(getString(R.string.start_activity_tips_title),
          getString(R.string.start_activity_tips_content));
      requestLocaleIntercept(params, "0");
      return false;
    }
    if (!(data.getCountryCodeWhitelist().contains(mcc + "") && data.getTimeZoneWhitelist().contains(timeZone))) {
      showHelpDialog(getString(R.string.start_activity_tips_title),
          getString(R.string.start_activity_tips_content));
      requestLocaleIntercept(params, "0");
      return false;
    }
    return true;
  }

  /**
   * Shows a full-screen dialog whose button finishes the activity; the content is parsed as HTML.
   */
  public void showHelpDialog(String title, String content) {
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_get_calculate_power, null);
    Dialog dialog = new Dialog(this, R.style.TipsDialog);
    dialog.setContentView(view);
    view.findViewById(R.id.tv_got_it).setOnClickListener(v -> finish());
    TextView tvTitle = view.findViewById(R.id.tv_title);
    TextView tvContent = view.findViewById(R.id.tv_content);
    tvTitle.setText(title);
    tvContent.setText(Html.fromHtml(content));
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    dialog.getWindow().setGravity(Gravity.CENTER);
    dialog.show();
  }

  protected void showSureDialog(String title, String msg, CommonDialog.OnPositiveListener listener) {
    // Skips showing a dialog on an activity that is already finishing.
    if (isFinishing()) return;
    new CommonDialog(this).builder().setTitle(title)
        .setContentMsg(msg)
        .setPositiveBtn(getString(R.string.dialog_confirm), listener)
        .show();
  }

  protected void showDoubleWarnListen(String title, String msg, CommonDialog.OnPositiveListener listener) {
    if (isFinishing()) return;
    // Cancel loads the configs as well, so declining an optional update still leads to the main
    // screen.
    new CommonDialog(this).builder().setTitle(title)
        .setContentMsg(msg)
        .setPositiveBtn(getString(R.string.dialog_confirm), listener)
        .setNegativeBtn(getString(R.string.dialog_cancel), new CommonDialog.OnNegativeListener() {
          @Override public void onNegative(View view) {
            requestOther();
          }
        }, false)
        .show();
  }

  /**
   * Takes the size from the stream's available() count. A missing file gives 0, and exceptions are
   * swallowed, so a failure before the read also returns 0.
   */
  public long getFileSizes(File file) {
    long size = 0L;
    FileInputStream stream = null;

    try {
      if (file.exists()) {
        stream = new FileInputStream(file);
        size = stream.available();
        stream.close();
      }
    } catch (Exception e) {
    }

    return size;
  }

  /**
   * Only delegates to the superclass.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
