/*
 * Every call opens the same private preference file by name; the system returns the same cached
 * instance, so repeated lookups are cheap.
 */
package com.brivato.football.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivato.football.MyApplication;

/**
 * Small key-value store in the app's SharedPreferences, for server switches and the login.
 */
public class ZSp {

    private static final String NAME = "football_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getString already sees the value.
        sp(MyApplication.getContext()).edit().putString(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under key.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    /**
     * defValue is returned when nothing is stored under key.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}
