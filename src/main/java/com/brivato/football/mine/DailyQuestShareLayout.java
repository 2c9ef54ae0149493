/*
 * Builds a full-screen share overlay on top of a BaseActivity's content view. show inflates the
 * layout and creates a presenter that requests the invite data and the configured share text; it
 * also registers a back handler. The presenter answers through inviteUrlSuccess, which fills in
 * the invite link and code and wires the copy buttons, and shareContentSuccess, which stores text
 * prefixed to shares. The share buttons send the last copied value, else the link, else the code.
 * A completed share of type "share" requests a bonus, and bonusPostSuccess then broadcasts a
 * VideoEvent.
 */
package com.brivato.football.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.bean.SystemParameterModel;
import com.brivato.football.event.VideoEvent;
import com.brivato.football.mine.contract.DailyQuestShareContract;
import com.brivato.football.mine.presenter.DailyQuestSharePresenter;
import com.brivato.football.utils.Interpolator;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.ToastUtil;
import com.brivato.football.utils.UITipDialog;
import com.brivato.football.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DailyQuestShareLayout implements DailyQuestShareContract.DailyQuestShareView {
    private BaseActivity mActivity;
    /**
     * Supplied by the caller of show and registered on each Facebook ShareDialog, so share results
     * are delivered through it.
     */
    private CallbackManager callbackManager;
    private View mContentView;
    private TextView mTvUrl;
    private TextView mTvCode;
    /**
     * Set by either copy button; once set it takes priority over the displayed link and code in
     * every share.
     */
    private String mCopyContent; //copy url下来的自定义内容
    private String mShareContent; //后台配置需要分享出去的内容
    private DailyQuestSharePresenter mPresenter;
    /**
     * Share mode passed to show; only the value "share" makes a completed share request the bonus.
     */
    private String mType;
    /**
     * removeView runs first so an overlay and back handler left from an earlier show are detached
     * and nothing stacks. init then builds a fresh view and presenter and starts the requests
     * before the view is attached at full size to the activity's content view.
     */
    public void show(BaseActivity activity, String type,CallbackManager callbackManager) {
        mActivity = activity;
        mType = type;
        this.callbackManager = callbackManager;
        removeView();
        init();
        ViewGroup parent = (ViewGroup) activity.getContentView();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(params);
        ViewUtil.addView(mContentView, parent);
        if (mActivity != null) {
            mActivity.addBackInterpolator(mBackInterpolator);
        }
    }

    private void init() {
        // Inflated with a null parent, which is why show sets MATCH_PARENT layout params
        // explicitly before adding it.
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_daily_quest_share, null);
        mPresenter = new DailyQuestSharePresenter(this, mActivity);
        initView();
        initData();
    }

    /**
     * Starts both presenter requests. Until shareContentSuccess runs, mShareContent stays null, so
     * shares made earlier carry the link or code alone.
     */
    private void initData() {
        mPresenter.requestUserInfo();
        mPresenter.requestShareContent();
    }

    private void initView() {
        // Tapping the root view outside the card closes the overlay.
        mContentView.setOnClickListener(v -> {
            removeView();
        });
        // The empty listener makes the card clickable, so taps inside it are consumed there
        // instead of falling through to the root listener that closes the overlay.
        mContentView.findViewById(R.id.rl_dialog).setOnClickListener(v -> {

        });
        mTvUrl = mContentView.findViewById(R.id.tv_url);
        mTvCode = mContentView.findViewById(R.id.tv_code);
        mContentView.findViewById(R.id.ll_whatsapp).setOnClickListener(v -> {
            try {
                String mContent;
                // Chooses what to share: a value copied with a copy button, else the displayed
                // invite link, else the invite code.
                if (!TextUtils.isEmpty(mCopyContent)) {
                    mContent = mCopyContent;
                } else if (!TextUtils.isEmpty(mTvUrl.getText().toString())) {
                    mContent = mTvUrl.getText().toString();
                } else {
                    mContent = mTvCode.getText().toString();
                }
                String shareContent = mContent;
                // Configured text goes first on its own line; e.g. share text "Join" and link "L"
                // give "Join\nL".
                if (!TextUtils.isEmpty(mShareContent)) {
                    shareContent = mShareContent + "\n" + mContent;
                }
                // The action ends up as ACTION_SEND with plain text. The intent is aimed at one
                // fixed messaging-app activity rather than a chooser.
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("text/plain");
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                ComponentName comp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
                sendIntent.setComponent(comp);
                mActivity.startActivity(sendIntent);
            } catch (Exception e) {
                ToastUtil.show(mActivity.getString(R.string.tips_whatsapp));
                removeView();
                return;
            }
            // Requested as soon as the launch returns without throwing, and only for the type
            // "share".
            if (TextUtils.equals(mType, "share")) {
                mPresenter.requestBonusPost("1");
            }
            removeView();
        });

        // Same flow as the button above, aimed at a different fixed messaging-app activity and
        // with its own failure toast.
        mContentView.findViewById(R.id.tv_telegram).setOnClickListener(view -> {
            try {
                String mContent;
                if (!TextUtils.isEmpty(mCopyContent)) {
                    mContent = mCopyContent;
                } else if (!TextUtils.isEmpty(mTvUrl.getText().toString())) {
                    mContent = mTvUrl.getText().toString();
                } else {
                    mContent = mTvCode.getText().toString();
                }
                String shareContent = mContent;
                if (!TextUtils.isEmpty(mShareContent)) {
                    shareContent = mShareContent + "\n" + mContent;
                }
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("text/plain");
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                ComponentName comp = new ComponentName("org.telegram.messenger", "org.telegram.ui.LaunchActivity");
                sendIntent.setComponent(comp);
                mActivity.startActivity(sendIntent);
            } catch (Exception e) {
                ToastUtil.show(mActivity.getString(R.string.tips_telegram));
                removeView();
                return;
            }
            if (TextUtils.equals(mType, "share")) {
                mPresenter.requestBonusPost("1");
            }
            removeView();
        });

        // Uses the same content choice, but passes it as the link URI. The configured text becomes
        // the quote instead of a prefix.
        mContentView.findViewById(R.id.facebook).setOnClickListener(v -> {
            String mContent;
            if (!TextUtils.isEmpty(mCopyContent)) {
                mContent = mCopyContent;
            } else if (!TextUtils.isEmpty(mTvUrl.getText().toString())) {
                mContent = mTvUrl.getText().toString();
            } else {
                mContent = mTvCode.getText().toString();
            }
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(mContent))
                    .setQuote(mShareContent)
                    .build();

            ShareDialog shareDialog = new ShareDialog(mActivity);
            // A new dialog and callback are created on each tap. Only onSuccess requests the bonus
            // and closes the overlay; cancel or error show a toast and leave the overlay open.
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    Log.e("test", "onSuccess====");
                    if (TextUtils.equals(mType, "share")) {
                        mPresenter.requestBonusPost("1");
                    }
                    removeView();
                }

                @Override
                public void onCancel() {
                    Log.e("test", "onCancel====");
                    ToastUtil.show("onCancel");
                }

                @Override
                public void onError(FacebookException error) {
                    Log.e("test", "onError====" + error.getMessage());
                    ToastUtil.show(error.getMessage());
                }
            });
            shareDialog.show(content);
        });

        mContentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            removeView();
        });
    }

    /**
     * Given to the activity with addBackInterpolator in show and withdrawn in removeView. When
     * invoked it closes the overlay and returns true.
     */
    private final Interpolator mBackInterpolator = new Interpolator() {
        @Override
        public boolean interpolator() {
            removeView();
            return true;
        }
    };

    /**
     * Every close path ends here. It detaches the view and withdraws the handler registered in
     * show.
     */
    public void removeView() {
        ViewUtil.removeFromParent(mContentView);
        if (mActivity != null && mBackInterpolator != null) {
            mActivity.removeBackInterpolator(mBackInterpolator);
        }
    }

    /**
     * Builds the link from the configured base value, the code and the mapped language; e.g. base
     * "B", code "AB12", language "in" give "B?inviteCode=AB12&language=idn". The copy buttons get
     * their listeners only here, so they do nothing until this runs.
     */
    @Override
    public void inviteUrlSuccess(SystemParameterModel url, String code) {
        View mUrl = mContentView.findViewById(R.id.ll_copy_invite_url);
        String inviteUrl = url.getCvalue() + "?inviteCode=" + code
                + "&language=" + formatLanguage(SPUtilHelper.getLanguage());
        mTvUrl.setText(inviteUrl);
        mTvCode.setText(code);
        mUrl.setOnClickListener(v -> {
            if (mActivity != null) {
                // Remembering the copied text makes later shares send exactly what the user
                // copied.
                mCopyContent = mTvUrl.getText().toString();
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, mTvUrl.getText().toString());
                cm.setPrimaryClip(mClipData);
                UITipDialog.showInfoNoIcon(mActivity, mActivity.getString(R.string.copy_success));
            }
        });
        mContentView.findViewById(R.id.ll_invite_code_copy).setOnClickListener(v -> {
            if (mActivity != null) {
                mCopyContent = mTvCode.getText().toString();
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, mTvCode.getText());
                cm.setPrimaryClip(mClipData);
                UITipDialog.showInfoNoIcon(mActivity, mActivity.getString(R.string.copy_success));
            }
        });
    }

    /**
     * Maps "zh" to "zh_CN" and "in" to "idn"; every other code falls back to "en_US". language
     * must be non-null because equals is called on it.
     */
    private String formatLanguage(String language) {
        if (language.equals("zh")) {
            return "zh_CN";
        }
        if (language.equals("in")) {
            return "idn";
        }
        return "en_US";
    }

    @Override
    public void bonusPostSuccess() {
        // Posts VideoEvent(1) on the default EventBus so subscribers elsewhere learn that the
        // bonus request succeeded.
        EventBus.getDefault().post(new VideoEvent(1));
    }

    @Override
    public void shareContentSuccess(String content) {
        // Affects only shares made after this call.
        mShareContent = content;
    }

    /**
     * Queries every activity that accepts plain-text ACTION_SEND and splits the results. Bluetooth
     * and NFC entries are dropped, and entries from the listed social packages move to the first
     * list, which then gets a trailing null. Everything else stays in the second list.
     * Iterator.remove lets the query result be pruned while looping.
     */
    private List<List<ResolveInfo>> getShareActivities() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        PackageManager packageManager = mActivity.getPackageManager();
        List<List<ResolveInfo>> arrayList = new ArrayList<>();
        List<ResolveInfo> resovleInfoList = packageManager.queryIntentActivities(intent, 0);
        List<ResolveInfo> resovleInfoList2 = new ArrayList<>();

        for (Iterator<ResolveInfo> iterator = resovleInfoList.iterator(); iterator.hasNext(); ) {
            ResolveInfo resolveInfo = iterator.next();
            //这里也可以使用黑名单限制
            Log.e("+++",resolveInfo.activityInfo.packageName);
            if (resolveInfo.activityInfo.packageName.equals("com.android.bluetooth")
                    || resolveInfo.activityInfo.packageName.equals("com.android.nfc")
                    || resolveInfo.activityInfo.packageName.equals("com.facebook.katana")
                    || resolveInfo.activityInfo.packageName.equals("com.google.android.apps.plus")
                    || resolveInfo.activityInfo.packageName.equals("com.facebook.orca")
                    || resolveInfo.activityInfo.packageName.contains("whatsapp")
                    || resolveInfo.activityInfo.packageName.equals("com.twitter.android")) {
                if (resolveInfo.activityInfo.packageName.equals("com.android.bluetooth")
                        || resolveInfo.activityInfo.packageName.equals("com.android.nfc")) {
                    iterator.remove();
                } else {
                    resovleInfoList2.add(resolveInfo);
                    iterator.remove();
                }
            }
        }
        resovleInfoList2.add(null);
        arrayList.add(resovleInfoList2);
        arrayList.add(resovleInfoList);
        return arrayList;
    }

    /**
     * Builds one explicit ACTION_SEND intent carrying message for each entry. The first intent
     * becomes the chooser's base and the rest go in EXTRA_INITIAL_INTENTS, so list must hold at
     * least one entry and no null entries.
     */
    public void systemShareDialog(List<ResolveInfo> list, Context activity, String title, String message) {
        List<Intent> targetShareIntents = new ArrayList<>();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        for (ResolveInfo resInfo : list) {
            String packageName = resInfo.activityInfo.packageName;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, message);
            intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
            targetShareIntents.add(intent);
        }
        Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), title);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                targetShareIntents.toArray(new Parcelable[]{}));
        activity.startActivity(chooserIntent);
    }
}
