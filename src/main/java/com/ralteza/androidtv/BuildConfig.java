package com.ralteza.androidtv;

public final class BuildConfig {
    public static final String API_URL = "https://api.service.example";
    public static final String APPLICATION_ID = "com.ralteza_android_tv.pro";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean FIRE_TV_SCREEN_SHOW = false;
    public static final String FLAVOR = "smartTVClub";
    public static final boolean PAYMENT_SCREEN_SHOW = false;
    public static final String PLATFORM = "android-tv";
    public static final int VERSION_CODE = 1090411;
    public static final String VERSION_NAME = "1.9.4 (11)";
}
