/*
 * Flat form of the region-blocking settings in BootConfigModel. Every field, including the lists
 * and the switch, is a single String, so callers must split or parse them; the separator is not
 * defined here. Names also differ in case, such as getCountryCodeBlacklist here against
 * getCountryCodeBlackList there, so copying between the two classes must map each field by hand.
 */
package com.brivato.football.bean;

public class BootConfigModelV0 {
    private String timeZoneBlacklist;
    private String countryCodeBlacklist;
    private String timeZoneWhitelist;
    private String countryCodeWhitelist;
    private String blockType;
    /**
     * A String rather than a boolean: it must be parsed, and a null value needs its own default.
     */
    private String countryBlacklistSwitch;
    private String skipDevices;

    public String getTimeZoneBlacklist() {
        return timeZoneBlacklist;
    }

    public void setTimeZoneBlacklist(String timeZoneBlacklist) {
        this.timeZoneBlacklist = timeZoneBlacklist;
    }

    public String getCountryCodeBlacklist() {
        return countryCodeBlacklist;
    }

    public void setCountryCodeBlacklist(String countryCodeBlacklist) {
        this.countryCodeBlacklist = countryCodeBlacklist;
    }

    public String getTimeZoneWhitelist() {
        return timeZoneWhitelist;
    }

    public void setTimeZoneWhitelist(String timeZoneWhitelist) {
        this.timeZoneWhitelist = timeZoneWhitelist;
    }

    public String getCountryCodeWhitelist() {
        return countryCodeWhitelist;
    }

    public void setCountryCodeWhitelist(String countryCodeWhitelist) {
        this.countryCodeWhitelist = countryCodeWhitelist;
    }

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getCountryBlacklistSwitch() {
        return countryBlacklistSwitch;
    }

    public void setCountryBlacklistSwitch(String countryBlacklistSwitch) {
        this.countryBlacklistSwitch = countryBlacklistSwitch;
    }

    public String getSkipDevices() {
        return skipDevices;
    }

    public void setSkipDevices(String skipDevices) {
        this.skipDevices = skipDevices;
    }
}
