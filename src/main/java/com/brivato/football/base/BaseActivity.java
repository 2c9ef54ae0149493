/*
 * Base screen for MVP-style activities. onCreate locks portrait and turns on edge-to-edge. It then
 * inflates getLayoutId through data binding or plain setContentView, and calls initPresenter and
 * init in that order, so init can use mPresenter and mBinding. attachBaseContext swaps in the
 * saved language before any resources load. Retrofit calls registered through addCall are
 * cancelled in onDestroy. One lazily made LoadingDialog serves every show and dismiss call,
 * including those forwarded from BaseFragment. Back presses go first to interceptors added with
 * addBackInterpolator, newest first.
 */
package com.brivato.football.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivato.football.dialog.LoadingDialog;
import com.brivato.football.utils.Interpolator;
import com.brivato.football.utils.SPUtilHelper;
import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * activity基类
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Set by setBinding, which onCreate always calls with true, so only a subclass that overrides
     * setBinding reaches the plain setContentView branch.
     */
    private boolean mIsBinding;
    protected ViewDataBinding mBinding;

    protected LoadingDialog loadingDialog;
    protected T mPresenter;
    private boolean mIsSaveInstance = false;
    /**
     * Calls recorded by addCall; null entries are accepted here and skipped when the calls are
     * cancelled.
     */
    private List<Call> mCallList = new ArrayList<>();

    /**
     * Stays null until the first addBackInterpolator call; entries keep insertion order and
     * onKeyDown walks them backwards.
     */
    private List<Interpolator> backInterpolatorList;

    @Override
    public void addCall(Call call) {
        mCallList.add(call);
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; a second call while it is showing
     * does nothing, so repeated requests never stack dialogs.
     */
    @Override
    public void showLoadingDialog() {
        // 避免在activity结束后弹窗报错
        if (!isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (loadingDialog != null) {
                if (!loadingDialog.isShowing()) {
                    loadingDialog.showDialog();
                }
            }
        }
    }

    /**
     * Closes the dialog only if it is showing; while the activity is finishing it does nothing,
     * and onDestroy closes it instead.
     */
    @Override
    public void disMissLoadingDialog() {
        // 避免在activity结束后弹窗报错
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.closeDialog();
            }
        }
    }

    protected abstract int getLayoutId();

    protected abstract T initPresenter();

    protected abstract void init();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so the window is set up in portrait from the start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setBinding(true);
        if (mIsBinding) {
            // Binding mode keeps mBinding for subclasses; in the other branch mBinding stays null
            // and the insets listener falls back to getContentView.
            mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            setContentView(getLayoutId());
        }
        // The presenter is built before init runs, so init may already use mPresenter.
        mPresenter = initPresenter();
        init();

        //解决部分手机键盘不顶起输入框的问题
        ViewCompat.setOnApplyWindowInsetsListener(mIsBinding ? mBinding.getRoot() : getContentView(), (v, insets) -> {

            // Top padding is zeroed so content can sit under the status bar, and the sides follow
            // the system bars. The bottom uses the keyboard height while it is open, else the
            // system bar height. Example: a 48px navigation bar with a 900px keyboard open gives
            // bottom padding 900; with the keyboard closed it gives 48.
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            boolean isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBarsInsets.left, 0,
                    systemBarsInsets.right, isImeVisible ? imeInsets.bottom : systemBarsInsets.bottom);

            // Insets are returned unconsumed so child views still receive them.
            return insets;
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        // An empty Configuration with only the locale set; createConfigurationContext applies it
        // as an override on top of base's configuration, so the saved language tag decides which
        // string resources load.
        Configuration config = new Configuration();
        config.setLocale(Locale.forLanguageTag(SPUtilHelper.getLanguage()));
        Context context = base.createConfigurationContext(config);
        super.attachBaseContext(context);

        // Runs after the base context is attached; SplitCompat lets this activity load code and
        // resources from split modules installed at runtime.
        SplitCompat.install(this);
    }

    @Override
    public void recreate() {
        super.recreate();
    }

    protected void setBinding(Boolean isBinding) {
        mIsBinding = isBinding;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // mIsSaveInstance is private and nothing in this class sets it. The superclass therefore
        // always writes into a fresh Bundle that is dropped, and outState carries no view or
        // fragment state to restore.
        if (mIsSaveInstance) {
            super.onSaveInstanceState(outState);
        } else {
            super.onSaveInstanceState(new Bundle());
        }
    }

    protected void clearCall() {
        // Each recorded call is cancelled; the list itself is not emptied.
        for (Call call : mCallList) {
            if (call == null) {
                continue;
            }
            call.cancel();
        }
    }

    /**
     * 获取内容视图
     */
    public View getContentView() {
        // The framework's content frame that holds the inflated layout; used as the insets target
        // when binding is off.
        return findViewById(android.R.id.content);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is intercepted; every other key goes straight to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (backInterpolatorList != null) {
                // Iterates over a copy so an interceptor may remove itself from
                // backInterpolatorList inside its own callback. Example: with A then B added, B is
                // asked first; if B returns false, A is asked. The first true consumes the key.
                List<Interpolator> backInterpolatorListTemp = new ArrayList<>(backInterpolatorList);
                for (int i = backInterpolatorListTemp.size() - 1; i >= 0; i--) {
                    if (backInterpolatorListTemp.get(i).interpolator()) {
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 添加返回键事件拦截
     */
    public void addBackInterpolator(Interpolator interpolator) {
        // Duplicates are allowed; a null interceptor is ignored but still causes the list to be
        // created.
        if (backInterpolatorList == null) {
            backInterpolatorList = new ArrayList<>();
        }
        if (interpolator != null) {
            backInterpolatorList.add(interpolator);
        }
    }

    /**
     * 移除返回键事件拦截
     */
    public void removeBackInterpolator(Interpolator interpolator) {
        // List.remove drops only the first matching entry, so an interceptor added twice needs two
        // removals.
        if (backInterpolatorList != null) {
            backInterpolatorList.remove(interpolator);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every recorded request once the activity is destroyed, and closes a loading
        // dialog that disMissLoadingDialog skipped while the activity was finishing.
        clearCall();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.closeDialog();
        }
    }
}
