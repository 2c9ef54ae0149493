/*
 * The user's profile and flags: contact and identity texts, photo, invite code and several status
 * strings. tradepwdFlag is the only boolean.
 */
package com.brivato.football.bean;

public class UserInfoModel {

    /**
     * The field keeps its lower-case leading letter, which is why its getter is named getwFlag.
     */
    private String wFlag;
    private String email;
    /**
     * Defaults to false unless filled. The other flags are strings and keep whatever text was
     * received.
     */
    private boolean tradepwdFlag;
    private String interCode;
    private String photo;
    private String realName;
    private String loginName;
    private String identifyStatus;
    private String smsCount;
    private String takeBonusClickStatus;
    private String inviteCode;

    public String getwFlag() {
        return wFlag;
    }

    public String getEmail() {
        return email;
    }

    public boolean isTradepwdFlag() {
        return tradepwdFlag;
    }

    public String getInterCode() {
        return interCode;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRealName() {
        return realName;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getIdentifyStatus() {
        return identifyStatus;
    }

    public String getSmsCount() {
        return smsCount;
    }

    public String getTakeBonusClickStatus() {
        return takeBonusClickStatus;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
