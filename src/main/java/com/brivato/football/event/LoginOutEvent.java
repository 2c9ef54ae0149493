/*
 * Immutable holder of the login state code; the int is stored as given, so values outside 1 to 3
 * pass through unchecked.
 */
package com.brivato.football.event;

/**
 * Posted when the login changes: 1 logged in, 2 logged out, 3 login expired.
 */
public class LoginOutEvent {

    private final int type;

    public LoginOutEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
