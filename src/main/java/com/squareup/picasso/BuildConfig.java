package com.squareup.picasso;

public final class BuildConfig {
  public static final String APPLICATION_ID = "".toString();
  public static final String BUILD_TYPE = "";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final boolean DEBUG = false;
}
