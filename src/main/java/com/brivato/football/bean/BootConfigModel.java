/*
 * Holder for startup configuration. It stores REST and websocket addresses, a language-package
 * address and version, and a static URL prefix. It also stores region-blocking rules made of
 * country-code and time-zone lists, a block type and a device skip list. Values are filled through
 * setters and read through getters with no validation.
 */
package com.brivato.football.bean;

import java.util.List;

public class BootConfigModel {

    /**
     * countryCodeBlackList ：禁止的siteId 列表
     * countryCodeWhitelist ：siteId 白名单列表
     * timeZoneBlackList ：禁止的 siteTimeZone 列表
     * timeZoneWhitelist ：siteTimeZone白名单列表
     * countryBlacklistSwitch ：true 密封类型= 黑名单、白名单，false 密封类型为白名单加US用户；黑名单为空
     * skipDevices ： 密封过滤设备白名单
     * blockType ： 密封类型： 黑名单 blacklist、 白名单 whitelist、分隔符 提交
     */

    private String demoWsAdr;
    private String langPackageAdr;
    /**
     * Boxed Long, so it reads null when never set; unboxing it into a long in that case throws
     * NullPointerException.
     */
    private Long langPackageVersion;
    private String restAdr;
    private String staticUrlPrefix;
    /**
     * Kept separate from demoWsAdr; each has its own setter and getter.
     */
    private String wsAdr;

    /**
     * Per the class comment the entries are siteId values; the list is null when unset, so callers
     * must handle null as well as empty.
     */
    private List<String> countryCodeBlackList;
    private List<String> timeZoneBlackList;
    /**
     * A primitive boolean, so an unset value reads false, which the class comment describes as
     * whitelist-plus-US mode with an empty blacklist.
     */
    private boolean countryBlacklistSwitch;
    /**
     * Per the class comment, devices listed here are exempt from the blocking filter.
     */
    private List<String> skipDevices;
    /**
     * The class comment names blacklist and whitelist as values; any other string is stored
     * unchanged.
     */
    private String blockType;
    private List<String> countryCodeWhitelist;
    private List<String> timeZoneWhitelist;

    public void setDemoWsAdr(String demoWsAdr) {
        this.demoWsAdr = demoWsAdr;
    }

    public String getDemoWsAdr() {
        return demoWsAdr;
    }

    public void setLangPackageAdr(String langPackageAdr) {
        this.langPackageAdr = langPackageAdr;
    }

    public String getLangPackageAdr() {
        return langPackageAdr;
    }

    public void setLangPackageVersion(Long langPackageVersion) {
        this.langPackageVersion = langPackageVersion;
    }

    public Long getLangPackageVersion() {
        return langPackageVersion;
    }

    public void setRestAdr(String restAdr) {
        this.restAdr = restAdr;
    }

    public String getRestAdr() {
        return restAdr;
    }

    public void setStaticUrlPrefix(String staticUrlPrefix) {
        this.staticUrlPrefix = staticUrlPrefix;
    }

    public String getStaticUrlPrefix() {
        return staticUrlPrefix;
    }

    public void setWsAdr(String wsAdr) {
        this.wsAdr = wsAdr;
    }

    public String getWsAdr() {
        return wsAdr;
    }

    public List<String> getCountryCodeBlackList() {
        return countryCodeBlackList;
    }

    public void setCountryCodeBlackList(List<String> countryCodeBlackList) {
        this.countryCodeBlackList = countryCodeBlackList;
    }

    public List<String> getTimeZoneBlackList() {
        return timeZoneBlackList;
    }

    public void setTimeZoneBlackList(List<String> timeZoneBlackList) {
        this.timeZoneBlackList = timeZoneBlackList;
    }

    public boolean isCountryBlacklistSwitch() {
        return countryBlacklistSwitch;
    }

    public void setCountryBlacklistSwitch(boolean countryBlacklistSwitch) {
        this.countryBlacklistSwitch = countryBlacklistSwitch;
    }

    public List<String> getSkipDevices() {
        return skipDevices;
    }

    public void setSkipDevices(List<String> skipDevices) {
        this.skipDevices = skipDevices;
    }

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public List<String> getCountryCodeWhitelist() {
        return countryCodeWhitelist;
    }

    public void setCountryCodeWhitelist(List<String> countryCodeWhitelist) {
        this.countryCodeWhitelist = countryCodeWhitelist;
    }

    public List<String> getTimeZoneWhitelist() {
        return timeZoneWhitelist;
    }

    public void setTimeZoneWhitelist(List<String> timeZoneWhitelist) {
        this.timeZoneWhitelist = timeZoneWhitelist;
    }
}
