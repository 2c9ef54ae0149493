/*
 * One system parameter, whose value is held as text in cvalue.
 */
package com.brivato.football.bean;

public class SystemParameterModel {

    private String cvalue;

    public String getCvalue() {
        return cvalue;
    }
}
