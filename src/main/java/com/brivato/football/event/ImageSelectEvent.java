/*
 * Immutable pair of strings handed to subscribers. Both values are stored as given, nulls
 * included, and never change after construction.
 */
package com.brivato.football.event;

/**
 * Posted when a picture is chosen: path is the local file, pathType the tag the picker was
 * launched with (e.g. "kycLeft").
 */
public class ImageSelectEvent {

    private final String path;
    private final String pathType;

    public ImageSelectEvent(String path, String pathType) {
        this.path = path;
        this.pathType = pathType;
    }

    public String getPath() {
        return path;
    }

    public String getPathType() {
        return pathType;
    }
}
