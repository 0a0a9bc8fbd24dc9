package com.ralteza.domain;

/**
 * The BUILD configuration object.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ralteza.domain";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "smartTVClub";
  public static final Boolean DISABLE_ANALYTICS = Boolean.valueOf("true");
  public static final String API_URL = "https://app.streamhost.example";
  public static final String BASE_DOMAIN = "tvservice.example";
}
