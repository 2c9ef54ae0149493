/*
 * String key names used across the app, with CHINES, ENGLISH and HINDI giving the language codes
 * zh, en and hi.
 */
package com.brivato.football.constant;

/**
 * sp value key and language
 */
public interface SpConstants {

    String LANGUAGE = "language";

    String BANNER_POS = "banner_pos";

    String HELP_SWITCH = "help_switch";

    String NEW_USER_BONUS_BG = "new_user_bonus_bg";
    String NEW_USER_BONUS_SWITCH = "new_user_bonus_switch";
    String NATIVE_SCHEMAS = "native_schemas";

    // language codes
    String CHINES = "zh";

    String ENGLISH = "en";

    String HINDI = "hi";

}
