/*
 * Checks Arith's arithmetic on decimal strings: products as text or double, and differences as a
 * double, as a sign test against zero, and as a long.
 */
package com.brivato.football.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The amount rules of bets, deposits and withdrawals.
 */
public class ArithTest {

    @Test
    public void expectedProfitAndRatePercent() {
        assertEquals("150", Arith.mulStr2String("1.5", "100"));
        assertEquals("12.3", Arith.mulStr2String("0.123", "100"));
        assertEquals(5.0, Arith.mulStr("0.05", "100"), 0);
        // 0.1 times 3 must equal 0.3 exactly, which plain double multiplication misses.
        assertEquals(0.3, Arith.mulStr("0.1", "3"), 0);
    }

    @Test
    public void balanceAndMinimumChecks() {
        assertTrue(Arith.subStr("100.00", "100.01") < 0);
        assertEquals(0.0, Arith.subStr("0.3", "0.1") - 0.2, 0);
        // Equal values written with different scales count as not below zero.
        assertTrue(Arith.subStrCompareZero("100", "100.00"));
        assertFalse(Arith.subStrCompareZero("99.99", "100"));
        assertEquals(-1500L, Arith.subStr2Long("1000", "2500"));
    }
}
