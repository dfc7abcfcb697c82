package com.welvevex.smash;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvevex.smash";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.3.56";
  public static final int VERSION_CODE = 161;
}
