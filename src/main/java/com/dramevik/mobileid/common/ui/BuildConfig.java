package com.dramevik.mobileid.common.ui;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedVault;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  static {
    int seed = RandomSource.nextInt();
    int packageMask = ~-736652936 & 0x7f4d102f | ~2135756847 & 0xd4179178;
    int packageKey = ~packageMask & seed | ~seed & packageMask;
    int stepMask = ~175477687 & 0x311e5017 | ~824070167 & 0xa7593b7;
    int stepKey = ~-996904316 & stepMask | ~stepMask & 0xc4947284;
    int offsetSeed = MersenneRandom.getSeedCounter();
    short offset = (short) (~packageKey & offsetSeed | ~offsetSeed & packageKey);
    int stepSeed = MersenneRandom.getSeedCounter();
    short step = (short) ((stepSeed | stepKey) & (~stepSeed | ~stepKey));
    int[] chars = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int code = reader.nextChar();
      Transform transform = Transform.select(code);
      int value = transform.measure(code);
      int key = index * step ^ offset;
      chars[index] = transform.decode((key & value) + (key | value));
      int carry = 1;
      while (carry != 0) {
        int sum = index ^ carry;
        carry = (index & carry) << 1;
        index = sum;
      }
    }
    LIBRARY_PACKAGE_NAME = new String(chars, 0, index);
    int flavorMask = 0x431666aa ^ 0x4aabeed6;
    FLAVOR = ReflectiveCipherHelper.decode("",
        (short) (RandomSource.nextInt() ^ (~163437568 & flavorMask | ~flavorMask & 0x9bddc00)));
    int buildSeed = SeedVault.getCachedHashCode();
    int buildMask = ~2081612804 & 0x2d4436eb | ~759445227 & 0x7c12e404;
    int buildKey = (buildSeed | buildMask) & (~buildSeed | ~buildMask);
    int typeSeed = RandomBits.seed();
    BUILD_TYPE = AppUtils.unscramble("", (short) ((typeSeed | buildKey) & (~typeSeed | ~buildKey)));
  }

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String FLAVOR;

  public static final String BUILD_TYPE;
}
