/*
 * Generated data binding id table; _all, value 0, addresses all properties.
 */
package com.brivato.football;

public class BR {
    public static final int _all = 0;
}
