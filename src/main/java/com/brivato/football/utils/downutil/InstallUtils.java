/*
 * Downloads a file with OkHttp into the activity's cache folder as update.apk and opens the
 * package installer on it through a FileProvider URI. startDownload calls onStart on the caller's
 * thread; every other DownloadCallBack method is posted to the main thread through the shared MAIN
 * handler. The permission helpers check the per-app right to install packages added in Android
 * 8.0. openInstallPermissionSetting repeats that check once the calling activity resumes from the
 * settings screen.
 */
package com.brivato.football.utils.downutil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an APK into the cache folder and hands it to the system installer:
 * with(activity).setApkUrl(url).setCallBack(callBack).startDownload().
 */
public class InstallUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity mActivity;
    private String mApkUrl;
    private DownloadCallBack mCallBack;

    private InstallUtils(Activity activity) {
        mActivity = activity;
    }

    public static InstallUtils with(Activity activity) {
        return new InstallUtils(activity);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    /**
     * Both setters must run first: a null callback fails at onStart, and Request.Builder.url
     * rejects a null or malformed address.
     */
    public void startDownload() {
        // A fixed name, so each download overwrites the previous file.
        File file = new File(mActivity.getCacheDir(), "update.apk");
        mCallBack.onStart();
        // A new OkHttpClient per download; enqueue runs the request and both methods below on
        // OkHttp worker threads, not the main thread.
        new OkHttpClient().newCall(new Request.Builder().url(mApkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> {
                    // A cancelled call is reported through cancle instead of onFail.
                    if (call.isCanceled()) {
                        mCallBack.cancle();
                    } else {
                        mCallBack.onFail(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status becomes an IOException, so it takes the same onFail
                        // path as network errors.
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, and that value is
                    // passed on to onLoading unchanged.
                    long total = body.contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            // The copy exists because the lambda can only capture an effectively
                            // final local. Each read of up to 8192 bytes posts one progress
                            // update; a 20000-byte body might report 8192, 16384 and 20000.
                            long loaded = current;
                            MAIN.post(() -> mCallBack.onLoading(total, loaded));
                        }
                    }
                    // Posted only after the output stream has closed, so the file is fully written
                    // when onComplete runs.
                    MAIN.post(() -> mCallBack.onComplete(file.getAbsolutePath()));
                } catch (IOException e) {
                    MAIN.post(() -> mCallBack.onFail(e));
                }
            }
        });
    }

    /**
     * Opens the system installer on the downloaded file.
     */
    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            // getUriForFile throws unless a FileProvider with this authority is declared and
            // covers the cache folder; that exception reaches onFail.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".updateFileProvider", new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI; NEW_TASK starts it in its
            // own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            // Success only means the installer screen was started, not that the package was
            // installed.
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }

    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        // Before Android 8.0 (O) there is no per-app install right, so it counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls()) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }

    /**
     * Opens the "install unknown apps" setting; the answer comes when the activity is back.
     */
    public static void openInstallPermissionSetting(Activity activity, InstallPermissionCallBack callBack) {
        // Registered before the settings screen opens, so the return to this activity is caught.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed == activity) {
                    // Unregistering first makes the check run once, on the first resume of this
                    // activity; resumes of other activities are ignored.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    checkInstallPermission(activity, callBack);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
        // checkInstallPermission reports denied only on Android 8.0 and up, where this settings
        // action exists.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName())));
    }

    /**
     * onStart runs synchronously inside startDownload and the rest arrive on the main thread;
     * total in onLoading can be -1.
     */
    public interface DownloadCallBack {

        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {

        void onSuccess();

        void onFail(Exception e);
    }

    public interface InstallPermissionCallBack {

        void onGranted();

        void onDenied();
    }
}
