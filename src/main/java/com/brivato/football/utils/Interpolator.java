package com.brivato.football.utils;

/**
 * A back-key interceptor: BaseActivity asks the newest first, and true consumes the key.
 */
public interface Interpolator {
    boolean interpolator();
}
