/*
 * A banner entry: the image address and the target opened from it.
 */
package com.brivato.football.bean;

public class BannerModel {

    private String bgUrl;
    private String targetUrl;

    public String getBgUrl() {
        return bgUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
