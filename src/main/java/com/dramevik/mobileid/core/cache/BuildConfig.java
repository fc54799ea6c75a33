package com.dramevik.mobileid.core.cache;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  static {
    int mask = 0x71291ead ^ 0x71296b84;
    int seed = StateMixer.getCachedHashCode();
    short key = (short) (~mask & seed | ~seed & mask);
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    // Each code point is shifted by the key plus its position.
    while (reader.hasNext()) {
      int c = reader.next();
      Transform transform = Transform.forCodePoint(c);
      int value = transform.getValue(c);
      int offset = key + index;
      codePoints[index] = transform.fromValue((offset & value) + (offset | value));
      index = (index & 1) + (index | 1);
    }
    LIBRARY_PACKAGE_NAME = new String(codePoints, 0, index);
    int seed1 = SeedVault.getCert();
    int mask1 = (0x5513759b | 0xfbba59d6) & (~1427338651 | ~-71673386);
    BUILD_TYPE = AppUtils.decodeWithTable("", (short) (StateMixer.getCachedHashCode() ^ (seed1 | mask1) & (~seed1 | ~mask1)));
  }
}
