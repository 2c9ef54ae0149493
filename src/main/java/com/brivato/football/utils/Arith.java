/*
 * Parses each amount string with num and computes in BigDecimal, converting to long, double or
 * plain text only at the end.
 */
package com.brivato.football.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on amounts held as text.
 */
public class Arith {

    /** An amount field's text as typed so far: a lone "." is 0. */
    private static BigDecimal num(String s) {
        // Any other text that is not a number makes BigDecimal throw NumberFormatException.
        return new BigDecimal(".".equals(s) ? "0" : s);
    }

    /**
     * a - b, e.g. a start time minus now in milliseconds.
     */
    public static long subStr2Long(String a, String b) {
        // longValue drops any fraction: "10.9" minus "0.5" gives 10.
        return num(a).subtract(num(b)).longValue();
    }

    public static double subStr(String a, String b) {
        return num(a).subtract(num(b)).doubleValue();
    }

    /**
     * true when a is at least b.
     */
    public static boolean subStrCompareZero(String a, String b) {
        return num(a).compareTo(num(b)) >= 0;
    }

    public static double mulStr(String a, String b) {
        return num(a).multiply(num(b)).doubleValue();
    }

    /**
     * a * b without trailing zeros, e.g. "1.5" * "100" gives "150".
     */
    public static String mulStr2String(String a, String b) {
        // toPlainString avoids exponent form, so "2" times "500" gives "1000", not "1E+3".
        return num(a).multiply(num(b)).stripTrailingZeros().toPlainString();
    }
}
