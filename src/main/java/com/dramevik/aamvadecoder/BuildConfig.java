package com.dramevik.aamvadecoder;

import app.reflect.MersenneRandom;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SystemProbe;

public final class BuildConfig {
  static {
    final int hash = RandomSeeds.getCachedHash(),
        mask = ~1453464566 & hash | ~hash & 0x56a21bf6,
        hash2 = MersenneRandom.computeSeed();
    LIBRARY_PACKAGE_NAME = SystemProbe.decodeName("", (short) (hash2 ^ mask));
    final int mask2 = SeedRandom.nextIntState() ^ (0x4c542b00 | 0x2fd2fa21) & (~1280584448 | ~802355745),
        hash3 = RandomSource.nextInt();
    BUILD_TYPE = ReflectiveCipherHelper.decodeShifted("", (short) (hash3 ^ mask2));
  }
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;
}
