package com.dramevik.mobileid.enrollment;

import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomSeeds;
import app.reflect.SecurityUtils;
import app.reflect.StateMixer;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  static {
    int seed = MersenneRandom.computeSeed();
    int mask = (0x5172facd | 0x5853d7d4) & (~1366489805 | ~1481889748);
    int mask1 = ~mask & seed | ~seed & mask;
    int mask2 = 0x5d4634bd ^ 0xa2b9ca70;
    int seed1 = RandomSeeds.getCachedHash();
    int seed2 = RandomSeeds.getCachedHash();
    LIBRARY_PACKAGE_NAME = SecurityUtils.decodeString("", (short) ((seed1 | mask1) & (~seed1 | ~mask1)),
        (short) ((seed2 | mask2) & (~seed2 | ~mask2)));
    int seed3 = MixRandom.nextInt();
    int mask3 = ~-592511679 & 0x3a0a5cb7 | ~973757623 & 0xdcaefd41;
    int mask4 = (seed3 | mask3) & (~seed3 | ~mask3);
    int seed4 = StateMixer.getCachedHashCode();
    short key = (short) (~mask4 & seed4 | ~seed4 & mask4);
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      Transform transform = Transform.forCodePoint(c);
      int value = transform.getValue(c);
      int doubled = key + key;
      int tripled = (doubled & key) + (doubled | key);
      int sum = (tripled & index) + (tripled | index);
      // Adds value to sum through carry propagation.
      while (value != 0) {
        int next = sum ^ value;
        value = (sum & value) << 1;
        sum = next;
      }
      codePoints[index] = transform.fromValue(sum);
      index++;
    }
    BUILD_TYPE = new String(codePoints, 0, index);
  }
}
