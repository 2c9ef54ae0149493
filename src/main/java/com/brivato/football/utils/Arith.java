package com.brivato.football.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on amounts held as text.
 */
public class Arith {

    /**
     * a - b, e.g. a start time minus now in milliseconds.
     */
    public static long subStr2Long(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).longValue();
    }

    public static double subStr(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).doubleValue();
    }

    /**
     * true when a is at least b.
     */
    public static boolean subStrCompareZero(String a, String b) {
        return new BigDecimal(a).compareTo(new BigDecimal(b)) >= 0;
    }

    public static double mulStr(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).doubleValue();
    }

    /**
     * a * b without trailing zeros, e.g. "1.5" * "100" gives "150".
     */
    public static String mulStr2String(String a, String b) {
        return new BigDecimal(a).multiply(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }
}
