/*
 * Immutable holder of a single id string, set once in the constructor and returned unchanged by
 * getId.
 */
package com.brivato.football.event;

/**
 * Posted when a help article is tapped; id is the article to load.
 */
public class HelpCenterEvent {

    private final String id;

    public HelpCenterEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
