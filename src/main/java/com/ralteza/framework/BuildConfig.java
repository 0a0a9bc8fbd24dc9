package com.ralteza.framework;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.ralteza.framework";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "smartTVClub";

  public static final String API_URL = "https://api.service.example";

  public static final String BASE_DOMAIN = "base-domain.example";
}
