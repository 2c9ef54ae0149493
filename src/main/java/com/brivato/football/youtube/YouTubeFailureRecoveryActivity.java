/*
 * Base activity for YouTube player screens that also implements BaseView. onCreate forces
 * portrait, inflates the subclass layout with data binding, creates the presenter and then calls
 * init. attachBaseContext applies the stored language first. A recoverable player-initialization
 * error shows the player's recovery dialog, and when that request returns, the player is
 * initialized again through getYouTubePlayerProvider. Network calls registered with addCall are
 * cancelled in onDestroy. One loading dialog is reused. Registered back interceptors get the first
 * chance to consume the back key, newest first.
 */
package com.brivato.football.youtube;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivato.football.R;
import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.constant.SystemConstants;
import com.brivato.football.dialog.LoadingDialog;
import com.brivato.football.utils.Interpolator;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * A YouTubeBaseActivity that implements OnInitializedListener and
 * recovers from player initialization failures.
 */
public abstract class YouTubeFailureRecoveryActivity<T extends BasePresenter> extends YouTubeBaseActivity
        implements YouTubePlayer.OnInitializedListener, BaseView {

    /**
     * Request code shared by the recovery dialog and onActivityResult.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    /**
     * Created on first showLoadingDialog and then reused.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Binding
     */
    protected ViewDataBinding mBinding;
    /**
     * presenter
     */
    protected T mPresenter;

    /**
     * Stays false within this class, so onSaveInstanceState hands the superclass an empty Bundle.
     */
    private boolean mIsSaveInstance = false;

    protected abstract int getLayoutId();

    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();

    /**
     * onCreate calls setBinding(true) just before reading this flag, so a subclass can only change
     * the result by overriding setBinding.
     */
    private boolean mIsBinding;
    /**
     * Filled by addCall and cancelled in onDestroy; entries are never removed.
     */
    private List<Call> mCallList = new ArrayList<>();
    /**
     * Created lazily on the first addBackInterpolator and kept in registration order.
     */
    private List<Interpolator> backInterpolatorList;

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // A recoverable error shows the player's fix-up dialog. Any other error is shown as a long
        // toast built from the error_player format and the reason.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();//Dialog zur Fehlerbehebung anzeigen
        } else {
            String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());//Spielerfehler
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored; any return from the recovery dialog retries initialization, with
        // this activity as the listener again.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {//Rückkehr vom Wiederherstellungsdialog
            // initialize again now that the problem may have been fixed
            getYouTubePlayerProvider().initialize(SystemConstants.DEVELOPER_KEY, this);
        }
    }

    /**
     * Aufruf hinzufügen
     */
    @Override
    public void addCall(Call call) {
        mCallList.add(call);
    }

    @Override
    public void showLoadingDialog() {
        // Nothing is shown once the activity is finishing, so no dialog is opened on a closing
        // window.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.showDialog();//Dialog anzeigen
        }
    }

    @Override
    public void disMissLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.closeDialog();//Close the dialog
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Hochformat erzwingen
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Orientation is requested before super.onCreate so the window is created in portrait.
        super.onCreate(savedInstanceState);

        UIStatusBarHelper.translucent(this, 0x1234);//Statusleiste transparent
        setBinding(true);
        if (mIsBinding) {
            // mBinding stays null on the setContentView branch. init runs after the presenter is
            // created, so subclasses can use both.
            mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            setContentView(getLayoutId());
        }
        mPresenter = initPresenter();
        init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        Configuration config = new Configuration();
        // A fresh Configuration carrying only the stored language tag is applied to the base
        // context.
        config.setLocale(Locale.forLanguageTag(SPUtilHelper.getLanguage()));//Sprache setzen
        Context context = base.createConfigurationContext(config);
        super.attachBaseContext(context);

        // SplitCompat is installed after the base context has been attached.
        SplitCompat.install(this);
    }

    @Override
    public void recreate() {
        super.recreate();
    }

    /**
     * initPresenter
     */
    protected abstract T initPresenter();

    protected void setBinding(Boolean isBinding) {
        mIsBinding = isBinding;
    }

    /**
     * Initialisieren
     */
    protected abstract void init();

    @Override
    public void onSaveInstanceState(Bundle outState) {

        if (mIsSaveInstance) {
            super.onSaveInstanceState(outState);
        } else {
            super.onSaveInstanceState(new Bundle());
        }
    }

    protected void clearCall() {
        for (Call call :
                mCallList) {
            // Null entries are skipped; cancelled calls stay in the list.
            if (call == null) {
                continue;
            }
            call.cancel();
        }
    }

    public View getContentView() {
        return findViewById(android.R.id.content);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back key-down events are intercepted, and only once an interceptor list exists.
        // Iterating over a copy lets an interceptor remove itself during the loop. With A then B
        // registered, B is asked first, and A is asked only if B returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && backInterpolatorList != null) {//Wenn zurück
            List<Interpolator> interpolatorList = new ArrayList<>(backInterpolatorList);
            for (int i = interpolatorList.size() - 1; i >= 0; i--) {
                if (interpolatorList.get(i).interpolator()) {//Zurück abgefangen
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void addBackInterpolator(Interpolator backInterpolator) {
        if (backInterpolatorList == null) {
            backInterpolatorList = new ArrayList<>();
        }
        // Null is ignored; the same interceptor can be added more than once.
        if (backInterpolator != null) {
            backInterpolatorList.add(backInterpolator);
        }
    }

    public void removeBackInterpolator(Interpolator backInterpolator) {
        if (backInterpolatorList != null) {
            // Removes one occurrence; does nothing if the list was never created.
            backInterpolatorList.remove(backInterpolator);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending calls are cancelled so their callbacks do not touch the destroyed activity, and
        // a loading dialog left showing while finishing is closed.
        clearCall();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.closeDialog();
        }
    }
}
