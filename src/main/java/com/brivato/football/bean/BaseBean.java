/*
 * A generic reply wrapper, where T is the payload type. getData returns null when no data was set.
 */
package com.brivato.football.bean;

/**
 * The envelope of every reply: errorCode "0" or "1" is success, data holds the payload.
 */
public class BaseBean<T> {

    private String errorCode;
    private String errorInfo;
    private T data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public T getData() {
        return data;
    }
}
