/*
 * Shows web content in a WebView under a title bar, choosing the source from the intent's "type"
 * and "code" extras: a key whose HTML is fetched from the server, a raw HTML string, or a URL.
 * init runs initView before initData, because initView assigns mDataBinding, which every loading
 * path reads. Link taps are checked against a stored comma-separated list of schemes. A match
 * opens in an external app, http(s) links stay in the WebView, and any other scheme is consumed
 * without loading. Back steps through WebView history before closing, and onDestroy detaches and
 * destroys the WebView.
 */
package com.brivato.football.web;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivato.football.R;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.base.BasePresenter;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.constant.SpConstants;
import com.brivato.football.databinding.ActWebviewBinding;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.utils.AndroidBug5497Workaround;
import com.brivato.football.utils.DisplayHelper;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;
import com.brivato.football.utils.ZSp;
import com.brivato.football.utils.statusbarutil.UIStatusBarHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class WebViewActivity extends BaseActivity {
    /**
     * Values of the "type" extra: CONTENT means "code" is a key to fetch, CONTENT1 means "code" is
     * raw HTML, and CONTENT_URL means "code" is a URL.
     */
    public static final String CONTENT = "content";
    public static final String CONTENT1 = "content1";
    public static final String CONTENT_URL = "content_url";

    /**
     * Cast from the base class binding in initView; all other methods here dereference it, so
     * initView must run first.
     */
    private ActWebviewBinding mDataBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.act_webview;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void init() {
        AndroidBug5497Workaround.assistActivity(this);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String code = intent.getStringExtra("code");
        String type = intent.getStringExtra("type");
        // TextUtils.equals tolerates a missing extra, so an absent or unknown type leaves the
        // WebView empty.
        if (TextUtils.equals(type, CONTENT)) {
            getKeyUrl(code);
        } else if (TextUtils.equals(type, CONTENT1)) {
            // A null base URL means the HTML string is rendered on its own, decoded as UTF-8.
            mDataBinding.webview.loadDataWithBaseURL(null, code, "text/html", "UTF-8", null);
        } else if (TextUtils.equals(type, CONTENT_URL)) {
            mDataBinding.webview.loadUrl(code);
        }
    }

    private void initView() {
        mDataBinding = (ActWebviewBinding) mBinding;
        // The keyboard starts hidden, and the window resizes instead of covering the page when it
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mDataBinding.webview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webview.getSettings().setDefaultTextEncodingName("UTF-8");
        mDataBinding.webview.getSettings().setDomStorageEnabled(true);
        // onReceivedTitle only defers to super, so the page title never replaces the title passed
        // in the intent.
        mDataBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mDataBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String nativeSchemes = ZSp.getString(WebViewActivity.this, SpConstants.NATIVE_SCHEMAS);//Schemata, die nativ geöffnet werden
                if (!TextUtils.isEmpty(nativeSchemes)) {
                    if (nativeSchemes.contains(",")) {//Mehrere Schemata
                        List<String> localScheme = Arrays.asList(nativeSchemes.split(","));
                        for (int i = 0; i < localScheme.size(); i++) {
                            // The test is whether the entry contains the scheme, not equality, so
                            // an entry "https" also matches an "http" link.
                            if (localScheme.get(i).contains(uri.getScheme())) {
                                try {
                                    // A failure such as no app handling the intent is only logged,
                                    // and the link is still consumed.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));//Extern öffnen

                                } catch (Exception e) {
                                    Log.e(WebViewActivity.class.getSimpleName(), "error=" + e.getMessage());
                                }
                                return true;
                            }
                        }
                        // No configured scheme matched: http and https load in the WebView, and
                        // everything else is swallowed.
                        return !uri.getScheme().contains("http");
                    } else {
                        // With a single configured value, the whole setting string is searched for
                        // the scheme as a substring.
                        if (nativeSchemes.contains(uri.getScheme())) {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, uri));//Extern öffnen

                            } catch (Exception e) {
                                Log.e(WebViewActivity.class.getSimpleName(), "error=" + e.getMessage());
                            }
                            return true;
                        }
                        return !uri.getScheme().contains("http");
                    }
                } else {//Keine Schemata konfiguriert
                    return !uri.getScheme().contains("http");
                }
            }

        });


        // The title comes only from the intent extra and is shown as given.
        String title = getIntent().getStringExtra("title");

        UIStatusBarHelper.setStatusBarLightMode(this);
        View statusBar = mDataBinding.rlTitle.findViewById(R.id.v_statusBar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // The spacer view is sized to the status bar height so the title row sits below the status
        // bar.
        layoutParams.height = DisplayHelper.getStatusBarHeight(this);
        statusBar.setLayoutParams(layoutParams);
        TextView tvTitle = mDataBinding.rlTitle.findViewById(R.id.tv_title);
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        tvTitle.setText(title);
        ImageView iv = mDataBinding.rlTitle.findViewById(R.id.iv_back);
        iv.setImageResource(R.drawable.back_black);
        // The back icon closes the screen at once, unlike the hardware back key, which walks
        // WebView history first.
        iv.setOnClickListener(v -> finish());
    }

    /**
     * Lädt den Inhalt zum Schlüssel und zeigt ihn an
     */
    public void getKeyUrl(String code) {
        // An empty key returns before any request or loading dialog.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The key and the user token are sent as a JSON string, together with the fixed code, to
        // getKeySystemInfo.
        Map<String, String> map = new HashMap<>();
        map.put("ckey", code);
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<SystemConfigModel>> call = RetrofitUtils.createApi(ApiConstants.class).getKeySystemInfo("630047", StringUtils.getRequestJsonString(map));
        // The call is passed to addCall before it is enqueued.
        addCall(call);
        // The dialog shown here is dismissed in onFinish.
        showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<SystemConfigModel>(this) {
            @Override
            protected void onSuccess(SystemConfigModel data, String SucMessage) {
                // An empty value leaves whatever the WebView already shows.
                if (TextUtils.isEmpty(data.getCvalue())) {
                    return;
                }
                showContent(data.getCvalue());
            }

            @Override
            protected void onFinish() {
                disMissLoadingDialog();
            }
        });
    }

    /**
     * HTML-Inhalt anzeigen
     */
    private void showContent(String html) {
        mDataBinding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        // Back navigates within page history while there is any, and only then finishes the
        // activity.
        if (mDataBinding.webview != null && mDataBinding.webview.canGoBack()) {
            mDataBinding.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent, blanked, stopped and stripped of its clients
        // before destroy, so callbacks into this activity stop before teardown. super.onDestroy
        // runs last.
        if (mDataBinding.webview != null) {
            mDataBinding.webview.clearHistory();

            ((ViewGroup) mDataBinding.webview.getParent()).removeView(mDataBinding.webview);
            mDataBinding.webview.loadUrl("about:blank");
            mDataBinding.webview.stopLoading();
            mDataBinding.webview.setWebChromeClient(null);
            mDataBinding.webview.setWebViewClient(null);
            mDataBinding.webview.destroy();
        }
        super.onDestroy();
    }
}
