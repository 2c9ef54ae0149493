/*
 * Uploads a local image file to OSS object storage for the signed-in user and reports the outcome
 * through upLoadListImageListener. On first use, upLoadListPic asks the app API for temporary STS
 * credentials, then builds an OssService through initOSS and caches it in ossService, so later
 * calls skip the token request. Uploads run one item at a time through unloadListSingle. It
 * advances the shared upLoadListIndex field and recurses after each success, which gives one
 * onChange per item and a single onSuccess at the end. getName builds the object names, and the
 * uploadImage variants PUT bytes straight to a given URL through OkHttp instead of the SDK.
 */
package com.brivato.football.alioss;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.brivato.football.alioss.bean.AliTokenBean;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSHelper {
    public static String IMG_URL = "";
    /**
     * Cached upload client. It stays null until a token response with data arrives; after that,
     * every upLoadListPic call reuses it and makes no new token request.
     */
    private OssService ossService;
    private Context mContext;
    /**
     * Collects the Rx subscription made for each upload step, so all steps share one container
     * owned by this helper.
     */
    private CompositeDisposable mSubscription;
    /**
     * Position of the item now uploading in the current list. The recursive steps share it, so a
     * helper should run one list upload at a time. It is set back to 0 once the last item
     * succeeds.
     */
    private int upLoadListIndex;

    /**
     * Callbacks for a list upload: onChange gets each item's index and result, onSuccess gets the
     * last result once, and onError gets a failure message.
     */
    public interface upLoadListImageListener {
        void onChange(int i, String str);

        void onError(String str);

        void onSuccess(String str);
    }

    /**
     * The context goes to the token request callback and to the OSS client built in initOSS.
     */
    public OSSHelper(Context context) {
        this.mContext = context;
        this.mSubscription = new CompositeDisposable();
    }

    /**
     * Uploads one file path into the folder named by type. A null or empty path fails at once with
     * an empty message. Any other path goes through the list machinery as a one-element list, so
     * the listener sees onChange(0, url) and then onSuccess(url).
     */
    public void upLoadListPic(final String filePath, final String type, final upLoadListImageListener listListener) {
        if (TextUtils.isEmpty(filePath)) {
            listListener.onError("");
        } else if (this.ossService == null) {
            // Fetch STS credentials first, then create the OSS client and upload
            Map<String, String> map = new HashMap<>();
            // The request carries the user's session token under the "token" key, serialized by
            // StringUtils.getJsonString.
            map.put("token", SPUtilHelper.getUserToken());
            RetrofitUtils.createApi(ApiConstants.class)
                    .getAliToken("630091", StringUtils.getJsonString(map))
                    .enqueue(new BaseResponseModelCallBack<AliTokenBean>(this.mContext) {

                        @Override
                        protected void onSuccess(AliTokenBean data, String message) {
                            if (data != null) {
                                // Builds and caches the client from the STS fields. The token's
                                // file path is passed as the prefix that OssService puts before
                                // object keys in the URLs it reports.
                                ossService = initOSS(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(), data.getEndpoint(), data.getBucket(), data.getFilePath());
                                // Starts the upload at index 0 with an empty key.
                                unloadListSingle(ossService, 0, Collections.singletonList(filePath), listListener, "", type);
                            }
                        }

                        @Override
                        protected void onReqFailure(String errorCode, String errorMsg) {
                            // The base callback handles the failure first, then the message goes
                            // on to the caller's listener.
                            super.onReqFailure(errorCode, errorMsg);
                            listListener.onError(errorMsg);
                        }

                        // Overridden with an empty body, so nothing extra runs when the token
                        // request ends.
                        @Override
                        protected void onFinish() {
                        }
                    });
        } else {
            // The client is already cached, so the upload starts straight away with no new token
            // request.
            unloadListSingle(this.ossService, 0, Collections.singletonList(filePath), listListener, "", type);
        }
    }

    @Deprecated
    public void upLoadListPicBitmap(final List<Bitmap> bitmaps, final upLoadListImageListener listListener, final String taskKey, final String type) {
    }

    public void upLoadListPicByte(final byte[] bitmaps, final upLoadListImageListener listListener, final String taskKey, final String type) {
    }

    /**
     * Uploads dataList[index] and, on success, chains on to the next index until the list is done.
     * With three paths the listener sees onChange(0,u0), then the index moves to 1 and it sees
     * onChange(1,u1), then the index moves to 2 and it sees onChange(2,u2). After that the index
     * resets to 0 and onSuccess(u2) follows. A failure at any item calls onError and ends the
     * chain, so later items are not tried.
     */
    private void unloadListSingle(final OssService ossService, final int index, final List<String> dataList, final upLoadListImageListener listListener, final String key, final String type) {
        this.upLoadListIndex = index;
        // Observable.just emits the item once on the main thread, so the upload call starts there.
        // If starting it throws, the second consumer below receives the error.
        this.mSubscription.add(Observable.just(dataList.get(index))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {

                    public void accept(String s) throws Exception {
                        // Each item gets a fresh object name from getName; key is passed along,
                        // but the name does not use it.
                        ossService.upLoadImg(OSSHelper.this.getName(type, key), dataList.get(index), new OssUpLoadListener() {

                            @Override
                            public void onSuccess(String url) {
                                listListener.onChange(OSSHelper.this.upLoadListIndex, url);
                                // Continue with the next item until the whole list is uploaded
                                if (OSSHelper.this.upLoadListIndex < dataList.size() - 1) {
                                    OSSHelper.this.upLoadListIndex = OSSHelper.this.upLoadListIndex + 1;
                                    OSSHelper.this.unloadListSingle(ossService, OSSHelper.this.upLoadListIndex, dataList, listListener, "", type);
                                    return;
                                }
                                OSSHelper.this.upLoadListIndex = 0;
                                listListener.onSuccess(url);
                            }

                            @Override
                            public void onFal(String msg) {
                                Log.e("onFal", msg);
                                listListener.onError(msg);
                            }

                            @Override
                            public void onProgress(int progress) {
                            }
                        });
                    }
                }, new Consumer<Throwable>() {

                    public void accept(Throwable throwable) throws Exception {
                        // Reports a fixed message rather than the throwable's own text.
                        listListener.onError("上传失败");
                    }
                }));
    }

    /**
     * Chains uploads the same way as unloadListSingle, but for in-memory bitmaps, which OssService
     * encodes as PNG. That upload reports the object key, not a full URL, so onChange and
     * onSuccess here carry bare keys.
     */
    private void unloadListSingleBitmap(final OssService ossService, final int index, final List<Bitmap> dataList, final upLoadListImageListener listListener, final String key, final String type) {
        this.upLoadListIndex = index;
        this.mSubscription.add(Observable.just(dataList.get(index))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {

                    public void accept(Bitmap bitmap) throws Exception {
                        ossService.upLoadImg(OSSHelper.this.getName(type, key), dataList.get(index), new OssUpLoadListener() {

                            @Override
                            public void onSuccess(String url) {
                                listListener.onChange(OSSHelper.this.upLoadListIndex, url);
                                if (OSSHelper.this.upLoadListIndex < dataList.size() - 1) {
                                    OSSHelper.this.upLoadListIndex = OSSHelper.this.upLoadListIndex + 1;
                                    OSSHelper.this.unloadListSingleBitmap(ossService, OSSHelper.this.upLoadListIndex, dataList, listListener, "", type);
                                    return;
                                }
                                OSSHelper.this.upLoadListIndex = 0;
                                listListener.onSuccess(url);
                            }

                            @Override
                            public void onFal(String msg) {
                                Log.e("onFal", msg);
                                listListener.onError(msg);
                            }

                            @Override
                            public void onProgress(int progress) {
                            }
                        });
                    }
                }, new Consumer<Throwable>() {

                    public void accept(Throwable throwable) throws Exception {
                        listListener.onError("上传失败");
                    }
                }));
    }

    /**
     * Uploads one byte array with no chaining. OssService reports only the object key, so onChange
     * gets that key with SPUtilHelper.getQiniuUrl() in front, while onSuccess gets the bare key.
     */
    private void unloadListSingleByte(final OssService ossService, final byte[] bytes, final upLoadListImageListener listListener, final String key, final String type) {
        // just("") only serves to start the work on the main thread; the emitted value itself is
        // ignored.
        this.mSubscription.add(Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {

                    public void accept(String s) throws Exception {
                        ossService.upLoadImgByte(OSSHelper.this.getName(type, key), bytes, new OssUpLoadListener() {

                            @Override
                            public void onSuccess(final String url) {
                                // Posting to the main looper makes the listener run on the main
                                // thread, whichever thread the SDK calls back on.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {

                                    public void run() {
                                        listListener.onChange(0, SPUtilHelper.getQiniuUrl() + url);
                                        listListener.onSuccess(url);
                                    }
                                });
                            }

                            @Override
                            public void onFal(final String msg) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {

                                    public void run() {
                                        Log.e("onFal", msg);
                                        listListener.onError(msg);
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int progress) {
                            }
                        });
                    }
                }, new Consumer<Throwable>() {

                    public void accept(Throwable throwable) throws Exception {
                        listListener.onError("上传失败");
                    }
                }));
    }

    private OssService initOSS(String accessKeyId, String accessKeySecret, String securityToken, String endpointHost, String bucket, String filePath) {
        String endpoint;
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        if (endpointHost.startsWith("http")) {
            endpoint = endpointHost;
        } else {
            endpoint = "https://" + endpointHost;
        }
        // Sets 15-second connect and socket timeouts, at most 5 concurrent requests and up to 2
        // retries for a failed request.
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSClient oss = new OSSClient(this.mContext, endpoint, credentialProvider, conf);
        // Turns on the SDK's own logging for every client built here.
        OSSLog.enableLog();
        // bucket names the upload target, and filePath becomes the prefix OssService joins to
        // object keys in reported URLs.
        return new OssService(oss, bucket, filePath);
    }

    private String timestamp() {
        System.currentTimeMillis();
        return "act_daily_" + SPUtilHelper.getUserId() + "_";
    }

    // Object key: "<type>/<userId>_<6 random chars>.png"
    private String getName(String type, String key) {
        // For type "avatar" and user id 42 a name looks like "avatar/42_9f1c3a.png". The six
        // characters are the first hex digits of a random UUID, which gives 16,777,216 possible
        // names per user and folder.
        return type + "/" + SPUtilHelper.getUserId() + "_" + UUID.randomUUID().toString().substring(0, 6) + ".png";
    }

    /**
     * PUTs the file's bytes to url through OkHttp and, on a 2xx response, reports url without its
     * query string. Only the form part's body is sent, so no multipart wrapper or field name
     * reaches the server.
     */
    private void uploadImage(final String url, String filePath, final upLoadListImageListener listListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A network interceptor runs after OkHttp has filled in headers from the body, so removing
        // Content-Type here sends the request without that header.
        builder.addNetworkInterceptor(new Interceptor() {

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.removeHeader("Content-Type");
                return chain.proceed(requestBuilder.build());
            }
        });
        OkHttpClient okHttpClient = builder.build();
        File file = new File(filePath);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        Request request = new Request.Builder().url(url).put(body.body()).build();
        try {
            okHttpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    if (listListener != null) {
                        listListener.onError("uploadImage onFailure=" + e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        if (!TextUtils.isEmpty(url)) {
                            // Drops the query string, so "a.png?sig=x" becomes "a.png".
                            String cur_url = url.substring(0, url.indexOf("?"));
                            if (listListener != null) {
                                listListener.onSuccess(cur_url);
                            }
                        }
                    } else if (listListener != null) {
                        listListener.onError("response isFailure");
                    }
                }
            });
        } catch (Exception e) {
            if (listListener != null) {
                listListener.onError("Exception :" + e.getMessage());
            }
        }
    }

    /**
     * Same PUT flow for an in-memory byte array, with fileName as the part's file name. It also
     * logs the full url before the query string is cut.
     */
    private void uploadImage(final String url, byte[] bytes, String fileName, final upLoadListImageListener listListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new Interceptor() {

            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.removeHeader("Content-Type");
                return chain.proceed(requestBuilder.build());
            }
        });
        OkHttpClient okHttpClient = builder.build();
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", fileName, RequestBody.create(bytes, MediaType.parse("image/*")));
        Request request = new Request.Builder().url(url).put(body.body()).build();
        try {
            okHttpClient.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    if (listListener != null) {
                        listListener.onError("uploadImage onFailure=" + e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful()) {
                        if (!TextUtils.isEmpty(url)) {
                            Log.d("test", "url=" + url);
                            String cur_url = url.substring(0, url.indexOf("?"));
                            if (listListener != null) {
                                listListener.onSuccess(cur_url);
                            }
                        }
                    } else if (listListener != null) {
                        listListener.onError("response isFailure");
                    }
                }
            });
        } catch (Exception e) {
            if (listListener != null) {
                listListener.onError("Exception :" + e.getMessage());
            }
        }
    }
}
