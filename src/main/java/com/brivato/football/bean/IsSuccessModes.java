/*
 * Wraps one success flag, which is false unless it was filled.
 */
package com.brivato.football.bean;

public class IsSuccessModes {

    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }
}
