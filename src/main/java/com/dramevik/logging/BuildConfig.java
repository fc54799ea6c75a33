package com.dramevik.logging;

import app.reflect.ReflectiveCipherHelper;
import app.reflect.RandomSeeds;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.SystemProbe;
import app.reflect.SystemUtils;

public final class BuildConfig {
  static {
    final int mask = ~-1298887869 & 0x4d6b06b1 | ~1298859697 & 0xb2948b43,
        mask2 = ~1928417191 & 0x1c8250f8 | ~478302456 & 0x72f14fa7,
        hash = SeedRandom.nextIntState();
    VERSION_NAME = SystemUtils.decodePair("", (short) (mask ^ hash),
        (short) (SeedRandom.nextIntState() ^ (~-1853044567 & mask2 | ~mask2 & 0x918cc8a9)));
  }
  static {
    final int hash = RandomSeeds.getCachedHash();
    BUILD_TYPE = SystemProbe.decodeName("", (short) (SeedVault.getCachedHashCode() ^ (hash | 0xa95d9a6a) & (~hash | ~-1453483414)));
  }
  static {
    final int mask = ~-1675209232 & 0x63d9e9e3 | ~1675225571 & 0x9c2655f0,
        hash = SeedRandom.nextIntState();
    APPLICATION_ID = ReflectiveCipherHelper.decodeShifted("", (short) (hash ^ mask));
  }
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE;

  public static final String APPLICATION_ID;

  public static final int VERSION_CODE = 8;

  public static final String VERSION_NAME;

  public static final String FLAVOR = "";
}
