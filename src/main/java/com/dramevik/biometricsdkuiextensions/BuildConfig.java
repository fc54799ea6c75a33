package com.dramevik.biometricsdkuiextensions;

import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.SystemUtils;

public final class BuildConfig {
  static {
    final int hash = SeedRandom.nextIntState(),
        mask = (hash | 0x6386edc1) & (~hash | ~1669787073),
        mask2 = RandomBits.intSeed() ^ 0x36f7b8fb,
        hash2 = RandomSource.nextInt(),
        hash3 = RandomSource.nextInt();
    VERSION_NAME = NetUtil.decodeWithKeys("", (short) (hash2 ^ mask), (short) (hash3 ^ mask2));
  }
  static {
    final int hash = SeedVault.getCachedHashCode(),
        x = 0x68ffa20d ^ 0xc65691e6,
        mask = hash ^ x,
        hash2 = RandomSource.nextInt();
    BUILD_TYPE = SecurityUtils.decodeChars("", (short) (mask ^ hash2));
  }
  static {
    final int mask = MixRandom.nextInt() ^ (~1156425012 & 0x5db6a56d | ~1572250989 & 0x44eda534),
        hash = RandomSource.nextInt(),
        mask2 = ~-1420124991 & hash | ~hash & 0xab5a9cc1,
        hash2 = MixRandom.nextInt(),
        hash3 = MixRandom.nextInt();
    APPLICATION_ID = SystemUtils.decodePair("", (short) (mask ^ hash2), (short) (hash3 ^ mask2));
  }
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE;

  public static final String APPLICATION_ID;

  public static final int VERSION_CODE = 11;

  public static final String VERSION_NAME;

  public static final String FLAVOR = "";
}
