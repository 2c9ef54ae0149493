/*
 * An update check reply: an int version number, a forceUpdate string, a release note and a
 * download url.
 */
package com.brivato.football.bean;

public class VersionModel {

    private int version;
    private String forceUpdate;
    private String note;
    private String downloadUrl;

    public int getVersion() {
        return version;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getNote() {
        return note;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
