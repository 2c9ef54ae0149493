/*
 * A login reply: token and userId plus profile basics and newUserFlag. nickname has the only
 * setter, so it alone can change after the object exists.
 */
package com.brivato.football.bean;

public class UserLoginModel {

    private String token;
    private String userId;
    private String nickname;
    private String email;
    private String photo;
    private String newUserFlag;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public String getNewUserFlag() {
        return newUserFlag;
    }
}
