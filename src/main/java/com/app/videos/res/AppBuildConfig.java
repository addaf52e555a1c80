/*
 * Holds constants describing a release build; as static final primitives and strings, they are
 * inlined into any class that reads them.
 */
package com.app.videos.res;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.a.videos.res";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean DEBUG = false;
}
