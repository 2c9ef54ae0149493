/*
 * One country entry: its code, its international code and name, and a picture reference, all
 * read-only strings.
 */
package com.brivato.football.bean;

public class CountryCodeMode {

    private String code;
    private String interCode;
    private String interName;
    private String pic;

    public String getCode() {
        return code;
    }

    public String getInterCode() {
        return interCode;
    }

    public String getInterName() {
        return interName;
    }

    public String getPic() {
        return pic;
    }
}
