package com.dramevik.mobileid.tutorial;

import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SeedRandom;
import app.reflect.SystemProbe;
import app.reflect.SystemUtils;
import app.reflect.ReflectiveCipherHelper;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;

  // the values are decoded at class load time
  static {
    int mixerSeed = StateMixer.getCachedHashCode();
    int firstKey = ~1977774343 & mixerSeed | ~mixerSeed & 0x75e27107;
    int secondKey = ~2140326480 & 0x5851e857 | ~1481762903 & 0x7f92ca50;
    int vaultSeed = SeedVault.getCachedHashCode();
    LIBRARY_PACKAGE_NAME = SystemUtils.decryptText("", (short) (~firstKey & vaultSeed | ~vaultSeed & firstKey),
        (short) (SeedVault.getCachedHashCode() ^ (~667092994 & secondKey | ~secondKey & 0x27c30802)));
    FLAVOR = SystemProbe.decodeName("", (short) (StateMixer.getCachedHashCode() ^ (0x8a38b7a ^ 0x8a3fa46)));
    BUILD_TYPE = ReflectiveCipherHelper.decodeShifted("", (short) (SeedRandom.nextIntState() ^ (0x14de7738 ^ 0xeb219cf8)));
  }
}
