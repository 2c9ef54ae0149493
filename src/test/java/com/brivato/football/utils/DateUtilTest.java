/*
 * Runs DateUtil under a UTC default zone, so the expected texts for epoch-millisecond inputs hold
 * on any machine. It checks format, strToDate and the HH:mm:ss countdown text.
 */
package com.brivato.football.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

/**
 * The time texts of the match and order lists: start times given as epoch milliseconds, and the
 * per-second countdown to kick-off.
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    private TimeZone saved;

    @Before
    public void utc() {
        // The default zone is shared by the whole JVM, so it is saved here and put back after each
        // test.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void formatsMillisecondText() {
        assertEquals("01/05 14:30", DateUtil.format("1578234600000", "MM/dd HH:mm"));
        assertEquals("14:30:00", DateUtil.format("1578234600000", "HH:mm:ss"));
        // An empty time string gives empty text rather than an exception.
        assertEquals("", DateUtil.format("", "MM/dd HH:mm"));
        // Parsed as midnight UTC, 52,200,000 ms (14.5 h) before the start time used above.
        assertEquals(1578182400000L, DateUtil.strToDate("2020-01-05").getTime());
    }

    @Test
    public void countdownToKickOff() {
        long now = 1578234600000L;
        // 3,723,500 ms is 1 h 2 min 3.5 s; the half second is dropped, giving 01:02:03.
        String start = String.valueOf(now + 3_723_500L);
        assertEquals("01:02:03", DateUtil.generateTime(Arith.subStr2Long(start, String.valueOf(now))));
        // 90,000,000 ms is 25 h: hours do not wrap at 24.
        assertEquals("25:00:00", DateUtil.generateTime(90_000_000L));
        // A start already passed gives a negative span, shown as all zeros.
        assertEquals("00:00:00", DateUtil.generateTime(Arith.subStr2Long(String.valueOf(now), start)));
    }
}
