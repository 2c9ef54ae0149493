package com.brivato.football;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.golfutbol.mx.app";
    public static final String BASE_URL = "https://api.sports-app.example";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 29;
    public static final String VERSION_NAME = "1.2.1.29";
}
