package com.quavidor.fractaleye;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quavidor.fractaleye";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 41;

  public static final String VERSION_NAME = "1.5.1";

  public static final boolean DEV_VERSION = false;

}
