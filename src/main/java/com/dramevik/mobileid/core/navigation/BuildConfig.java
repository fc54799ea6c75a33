package com.dramevik.mobileid.core.navigation;

import app.reflect.RandomBits;
import app.reflect.StateMixer;
import app.reflect.SecurityUtils;
import app.reflect.SystemUtils;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  static {
    int mask = ~1082889943 & 0x408bd277 | ~1082905207 & 0x408b96d7;
    int seed = StateMixer.getCachedHashCode();
    LIBRARY_PACKAGE_NAME = SecurityUtils.decodeName("",
        (short) ((seed | mask) & (~seed | ~mask)));
    int mask1 = RandomBits.getInitialSeedIndex() ^ (0x5358f42 | 0xcc3d847e) & (~87396162 | ~-868383618);
    int seed1 = StateMixer.getCachedHashCode();
    int mask2 = (seed1 | 0x8a1da251) & (~seed1 | ~-1977769391);
    short key = (short) (RandomBits.getInitialSeedIndex() ^ mask1);
    int seed2 = RandomBits.getInitialSeedIndex();
    BUILD_TYPE = SystemUtils.decryptText("", key, (short) ((seed2 | mask2) & (~seed2 | ~mask2)));
  }
}
