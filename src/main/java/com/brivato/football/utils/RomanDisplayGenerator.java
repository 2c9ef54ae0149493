/*
 * Builds display strings from one shared Random: a masked email address and an amount from 100 to
 * 10000.
 */
package com.brivato.football.utils;

import java.util.Random;

/**
 * Random masked emails and amounts for the home ticker.
 */
public class RomanDisplayGenerator {

    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final String[] DOMAINS = {"gmail.com", "yahoo.com", "outlook.com", "hotmail.com"};
    private static final Random RANDOM = new Random();

    /**
     * A name of minLength to maxLength characters with all but its first two and last one
     * replaced by mask, e.g. "ab***z@gmail.com".
     */
    public static String getRandomEmail(int minLength, int maxLength, String mask) {
        // Length is uniform over minLength to maxLength inclusive, e.g. 6 and 8 give 6, 7 or 8;
        // maxLength below minLength makes nextInt throw.
        int length = minLength + RANDOM.nextInt(maxLength - minLength + 1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            if (i < 2 || i == length - 1) {
                sb.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
            } else {
                // The mask is appended once per hidden position, so a multi-character mask
                // lengthens the name; names of three characters or fewer have nothing masked.
                sb.append(mask);
            }
        }
        return sb.append('@').append(DOMAINS[RANDOM.nextInt(DOMAINS.length)]).toString();
    }

    public static String getRandomAmount() {
        // nextInt(9901) yields 0 to 9900, so the result runs from 100 to 10000 inclusive.
        return String.valueOf(100 + RANDOM.nextInt(9901));
    }
}
