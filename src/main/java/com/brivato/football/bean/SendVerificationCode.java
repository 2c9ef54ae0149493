/*
 * A request body built with one of two constructors. The four-argument one leaves tag at 0 and
 * isNew null; the six-argument one chains to it and then sets both.
 */
package com.brivato.football.bean;

/**
 * The send-code request: the address the code goes to, the purpose (bizType) and kind. tag comes
 * back with the reply so a screen with two send buttons knows which one to count down.
 */
public class SendVerificationCode {

    private String loginName;
    private String bizType;
    private String kind;
    private String countryCode;
    /**
     * sessionID, sig, ncToken, scene and tradePwd have neither a setter nor a constructor argument
     * here, so they stay null in every object built by these constructors.
     */
    private String sessionID;
    private String sig;
    private String ncToken;
    private String scene;
    private String tradePwd;
    private String isNew;
    /**
     * Stays 0 when the four-argument constructor was used, so a screen matching on tag must use
     * the six-argument one and pick non-zero values for its buttons.
     */
    private int tag;

    public SendVerificationCode(String loginName, String bizType, String kind, String countryCode) {
        this.loginName = loginName;
        this.bizType = bizType;
        this.kind = kind;
        this.countryCode = countryCode;
    }

    public SendVerificationCode(String loginName, String bizType, String kind, String countryCode, int tag, String isNew) {
        // Chains to the shorter constructor, so the four shared fields are assigned in one place.
        this(loginName, bizType, kind, countryCode);
        this.tag = tag;
        this.isNew = isNew;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getBizType() {
        return bizType;
    }

    public String getKind() {
        return kind;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getSig() {
        return sig;
    }

    public String getNcToken() {
        return ncToken;
    }

    public String getScene() {
        return scene;
    }

    public String getTradePwd() {
        return tradePwd;
    }

    public String getIsNew() {
        return isNew;
    }

    public int getTag() {
        return tag;
    }
}
