package com.dramevik.mid.localytics;

import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.SecurityUtils;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  // Decodes the obfuscated build values when the class is loaded.
  static {
    int mask = ~-378754546 & 0x16934d39 | ~378752313 & 0xe96caa0e;
    int seed = MersenneRandom.value() ^ 0x195b4563;
    int mixValue = MixRandom.value();
    short key = (short) (~mask & mixValue | ~mixValue & mask);
    int mixValue1 = MixRandom.value();
    short step = (short) ((mixValue1 | seed) & (~mixValue1 | ~seed));
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      Transform transform = Transform.of(ch);
      codes[index] = transform.fromCode(transform.toCode(ch) - (index * step ^ key));
      index = (index & 1) + (index | 1);
    }
    LIBRARY_PACKAGE_NAME = new String(codes, 0, index);
    BUILD_TYPE = SecurityUtils.decode("", (short) (MixRandom.value() ^ (0x4bfdf7e | 0xfb4009ff) & (~79683454 | ~-79689217)));
  }
}
