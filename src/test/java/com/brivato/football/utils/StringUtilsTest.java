/*
 * Checks the request-body builder, the email check and the card mask of StringUtils.
 */
package com.brivato.football.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void requestJsonKeepsTheKeysAndAddsTheSystemCodes() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", "t1");
        map.put("start", "2");
        // A null value must leave its key out of the JSON entirely.
        map.put("email", null);
        JsonObject json = JsonParser.parseString(StringUtils.getRequestJsonString(map)).getAsJsonObject();
        assertEquals("t1", json.get("token").getAsString());
        assertEquals("2", json.get("start").getAsString());
        assertFalse(json.has("email"));
        // Both codes are added even though the map holds neither key.
        assertEquals("WinTrade", json.get("systemCode").getAsString());
        assertEquals("WinTrade", json.get("companyCode").getAsString());
    }

    @Test
    public void emailCheck() {
        // Dots, hyphens, underscores and digits before the at sign, and a domain of several parts,
        // are accepted.
        assertTrue(StringUtils.isEmail("a.b-c_1@mail.example.com"));
        // A domain without a dot is rejected.
        assertFalse(StringUtils.isEmail("a@b"));
        assertFalse(StringUtils.isEmail("no at.example.com"));
        assertFalse(StringUtils.isEmail(""));
        // Null gives false rather than an exception.
        assertFalse(StringUtils.isEmail(null));
    }

    @Test
    public void cardMaskShowsTheLastFour() {
        // Ten digits give six stars and the last four, so the length stays ten.
        assertEquals("******7890", StringUtils.toPrivacyCard("1234567890"));
        // With exactly four digits nothing is masked.
        assertEquals("1234", StringUtils.toPrivacyCard("1234"));
    }
}
