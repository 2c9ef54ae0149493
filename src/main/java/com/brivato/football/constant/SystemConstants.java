/*
 * App-wide string values. The codes, developer key, cache directory name and APK_URL are non-final
 * statics, so any code can reassign them at runtime. The GOLFUTBOL keys are final.
 */
package com.brivato.football.constant;

/**
 * Global variables
 */
public class SystemConstants {
    /**
     * SYSTEM_CODE
     */
    public static String SYSTEM_CODE = "WinTrade";
    /**
     * Holds the same starting value as SYSTEM_CODE but is a separate field, so changing one leaves
     * the other unchanged.
     */
    public static String COMPANY_CODE = "WinTrade";
    public static String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";


    public static String CACHDIR = "football_cg";
    public static String APK_URL = "";

    //首页弹框
    public final static String GOLFUTBOL_INDEX_BANNER = "golfutbol_index_banner";
    public final static String GOLFUTBOL_INDEX_CORRECT = "golfutbol_index_correct";
    public final static String GOLFUTBOL_INDEX_ANTI = "golfutbol_index_anti";
    public final static String GOLFUTBOL_TEAM = "golfutbol_team";
    public final static String GOLFUTBOL_TEAM_ALL = "golfutbol_team_all";
    public final static String GOLFUTBOL_INVITE_FRIEND = "golfutbol_Invite_Friend";
    public final static String GOLFUTBOL_INVITE_REWARD = "golfutbol_Invite_reward";
    public final static String GOLFUTBOL_SUPPORT = "golfutbol_support";
    public final static String GOLFUTBOL_ABOUTUS = "golfutbol_aboutus";


}
