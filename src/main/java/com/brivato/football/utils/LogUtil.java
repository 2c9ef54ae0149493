/*
 * Holds one global flag; it is not final, so code can change it at runtime.
 */
package com.brivato.football.utils;

import com.brivato.football.BuildConfig;

public class LogUtil {

    /**
     * Debug builds add details such as exception text to messages.
     */
    public static boolean isLog = BuildConfig.DEBUG;
}
