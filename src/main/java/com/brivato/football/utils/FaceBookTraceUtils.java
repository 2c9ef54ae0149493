/*
 * Forwards analytics events to an AppEventsLogger kept in a shared static field;
 * initAppEventsLogger must run first, and until then every logEvent call is silently dropped.
 */
package com.brivato.football.utils;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * 功能、作用：FaceBook后台事件分发
 */
public class FaceBookTraceUtils {
    private static volatile AppEventsLogger appEventsLogger;
    public FaceBookTraceUtils() {

    }

    public static void initAppEventsLogger(AppEventsLogger logger) {
        appEventsLogger=logger;
    }

    public static void logEvent(String event) {
        logEvent(event, new Bundle());
    }

    public static void logEvent(String event, Bundle params) {
        if (appEventsLogger == null) {
            return;
        }
        appEventsLogger.logEvent(event, params);
    }

}
