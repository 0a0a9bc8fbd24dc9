package com.ralteza.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.ralteza.data";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_DOMAIN = "media-portal.example";

  public static final Boolean HTTP_LOGGING = Boolean.parseBoolean("false");

  public static final String FLAVOR = "smartTVClub";

  public static final String API_URL = "https://app.media-portal.example";
}
