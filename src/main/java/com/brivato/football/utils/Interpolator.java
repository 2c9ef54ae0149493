/*
 * Declares a single method returning boolean, so any class can act as this interceptor.
 */
package com.brivato.football.utils;

/**
 * A back-key interceptor: returns true when it consumed the key.
 */
public interface Interpolator {

    boolean interpolator();
}
