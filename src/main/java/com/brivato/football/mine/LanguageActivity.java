/*
 * Lets the user choose the app language, marks the current choice, and asks Play Core's split
 * install service to download that language's resources. saveLanguage records the chosen tag in
 * mLanguage and starts the install, while mInstallListener waits for an INSTALLED state covering
 * that same tag before storing it, posting LanguageChangeEvent and relaunching the main screen.
 * The listener is registered in initView and unregistered in onDestroy. No presenter is used.
 */
package com.brivato.football.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.base.BasePresenter;
import com.brivato.football.databinding.ActLanguageBinding;
import com.brivato.football.event.LanguageChangeEvent;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.TaskActLaunchHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class LanguageActivity extends BaseActivity {

    private ActLanguageBinding mDataBinding;
    private SplitInstallManager splitInstallManager;
    /**
     * The tag most recently tapped; a later tap overwrites it, so only the latest choice can be
     * applied by the listener.
     */
    private String mLanguage;

    /**
     * The language is saved, and the main screen relaunched, once its resources are installed,
     * not when the install session merely starts.
     */
    private final SplitInstallStateUpdatedListener mInstallListener = state -> {
        // The check uses the raw tag, so tapping Hindi waits for a state whose languages include
        // "hi".
        if (state.status() == SplitInstallSessionStatus.INSTALLED && state.languages().contains(mLanguage)) {
            SPUtilHelper.saveLanguage(mLanguage);
            EventBus.getDefault().post(new LanguageChangeEvent());
            TaskActLaunchHelper.jumpMainActivity(LanguageActivity.this, null);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.act_language;
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initData() {
        // Only "zh" and "en" change the checkmarks; any other stored value, such as "hi", leaves
        // both at their layout defaults.
        String language = SPUtilHelper.getLanguage();
        if (TextUtils.equals(language, "zh")) {
            mDataBinding.ivChinesSelect.setVisibility(View.VISIBLE);
            mDataBinding.ivEnglishSelect.setVisibility(View.GONE);
        } else if (TextUtils.equals(language, "en")) {
            mDataBinding.ivChinesSelect.setVisibility(View.GONE);
            mDataBinding.ivEnglishSelect.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        mDataBinding = (ActLanguageBinding) mBinding;

        UIStatusBarHelper.setStatusBarLightMode(this);

        //处理状态栏
        View statusView = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        statusView.setLayoutParams(layoutParams);

        //标题
        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        tvTitle.setText(getString(R.string.act_setting_language_choose));
        //后退
        ImageView ivBack = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        ivBack.setImageResource(R.drawable.back_black);
        ivBack.setOnClickListener(v -> {
            finish();
        });

        // The listener is registered here, before any row can be tapped, so no install update for
        // a request from this screen is missed.
        splitInstallManager = SplitInstallManagerFactory.create(this);
        splitInstallManager.registerListener(mInstallListener);
        // The Chinese row is hidden, so its click handler only fires if the row is made visible
        // again.
        mDataBinding.rlChines.setVisibility(View.GONE);
        mDataBinding.rlChines.setOnClickListener(v -> {
            saveLanguage("zh");
        });
        mDataBinding.rlEnglish.setOnClickListener(v -> {
            saveLanguage("en");
        });
        mDataBinding.rlHindi.setOnClickListener(v -> {
            saveLanguage("hi");
        });
    }

    /**
     * The stored language changes only when mInstallListener hears that the install is done. On
     * failure the current language is kept and the error code is shown; the cast assumes the
     * failure is a SplitInstallException.
     */
    private void saveLanguage(String language) {
        mLanguage = language;
        // forLanguageTag turns a tag such as "en" into the Locale the install request needs.
        final Locale selectedLocale = Locale.forLanguageTag(language);
        SplitInstallRequest request =
                SplitInstallRequest.newBuilder()
                        // You can download multiple on demand features in one request
                        .addLanguage(selectedLocale)
                        .build();

        splitInstallManager
                .startInstall(request)
                .addOnSuccessListener(sessionId -> {
                    Log.e("test", "addOnSuccessListener=" + sessionId);
                })
                .addOnFailureListener(e -> {
                    ToastUtil.show("ErrorCode=" + ((SplitInstallException) e).getErrorCode());
                    Log.e("test", "addOnCompleteListener=");
                })
                .addOnCompleteListener(task -> {
                    Log.e("test", "addOnCompleteListener=");
                });

    }

    @Override
    protected BasePresenter initPresenter() {
        // The base class gets no presenter from this screen.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops install updates from reaching this activity after it is destroyed.
        splitInstallManager.unregisterListener(mInstallListener);
    }
}
