/*
 * Helpers that build request JSON with Gson, check email format and mask card numbers.
 */
package com.brivato.football.utils;

import android.text.TextUtils;

import com.brivato.football.constant.SystemConstants;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Accepts a local part of letters, digits, underscore, hyphen and dot, then either dotted
     * domain labels or a bracketed numeric prefix, ending in two or more letters or one to three
     * digits.
     */
    private static final Pattern EMAIL = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,}|[0-9]{1,3})(\\]?)$");

    /**
     * The "json" field of an api request: the caller's keys plus systemCode and companyCode.
     * Null values are left out.
     */
    public static String getRequestJsonString(Map<String, ?> map) {
        // Copying into a new HashMap leaves the caller's map untouched; the two codes put next
        // overwrite caller entries with the same names, and key order in the output is not fixed.
        Map<String, Object> request = new HashMap<>(map);
        request.put("systemCode", SystemConstants.SYSTEM_CODE);
        request.put("companyCode", SystemConstants.COMPANY_CODE);
        return new Gson().toJson(request);
    }

    /**
     * The map as a JSON object, with nothing added.
     */
    public static String getJsonString(Map<String, ?> map) {
        return new Gson().toJson(map);
    }

    public static boolean isEmail(String str) {
        return !TextUtils.isEmpty(str) && EMAIL.matcher(str).matches();
    }

    /**
     * Masks all but the last four characters of a card number; shorter numbers and null are
     * returned as they are.
     */
    public static String toPrivacyCard(String card) {
        if (card == null || card.length() <= 4) {
            return card;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < card.length() - 4; i++) {
            sb.append('*');
        }
        // Example: the ten-character "1234567890" becomes six stars followed by "7890".
        return sb.append(card.substring(card.length() - 4)).toString();
    }
}
