/*
 * Calls android.os.SystemProperties.get(key, default) through reflection and returns its string.
 */
package com.brivato.football.utils;

import java.lang.reflect.Method;

/**
 * Reads Android system properties such as gsm.sim.operator.numeric.
 */
public class PropUtils {

    public static String get(String key, String defValue) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }
}
