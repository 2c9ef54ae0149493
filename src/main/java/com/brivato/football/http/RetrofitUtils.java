/*
 * Creates Retrofit service proxies. Each distinct address gets one OkHttpClient and one Retrofit,
 * which are built under a lock and cached in a map, and later calls reuse them.
 */
package com.brivato.football.http;

import android.os.Handler;
import android.os.Looper;

import com.brivato.football.BuildConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services. The server is the system property api.base.url when set, else
 * BuildConfig.BASE_URL; one Retrofit is kept per address.
 */
public class RetrofitUtils {

    /**
     * Guarded by getRetrofit's lock. Entries are never removed, so each address keeps its client
     * for the life of the process.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    public static <T> T createApi(Class<T> service) {
        // The property is read on every call, so changing it sends later services to the new
        // address while services already made keep the old one.
        return getRetrofit(System.getProperty("api.base.url", BuildConfig.BASE_URL)).create(service);
    }

    private static synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            // Connects give up after 15 s, reads and writes after 30 s; a timeout surfaces as
            // SocketTimeoutException, which NetErrorHelper turns into code -3.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            // baseUrl throws for a malformed address, and Retrofit requires it to end with '/'
            // when it has a path.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers on the main thread, as Retrofit does by itself on Android only.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
