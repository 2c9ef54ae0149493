/*
 * Holds the task type code given at construction; the value is not checked.
 */
package com.brivato.football.event;

/**
 * Posted when a daily-quest task is done: 1 share, 2 video.
 */
public class VideoEvent {

    private final int type;

    public VideoEvent(int type) {
        this.type = type;
    }
}
