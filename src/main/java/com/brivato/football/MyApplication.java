/*
 * Process-wide setup: onCreate keeps the application context in a static field for getContext, so
 * code without its own Context can reach one, and hands an app-events logger to
 * FaceBookTraceUtils.
 */
package com.brivato.football;

import android.app.Application;
import android.content.Context;

import com.brivato.football.utils.FaceBookTraceUtils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The manifest's FacebookInitProvider has started the SDK already; the app id comes from its meta-data.
        FacebookSdk.sdkInitialize(this);
        FaceBookTraceUtils.initAppEventsLogger(AppEventsLogger.newLogger(this));
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getContext() {
        return context;
    }
}
