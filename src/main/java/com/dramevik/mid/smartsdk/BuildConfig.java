package com.dramevik.mid.smartsdk;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SystemUtils;
import app.reflect.Transform;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;

  public static final String FLAVOR;
  public static final String BUILD_TYPE;

  // The build values are stored encoded and decoded at class load.
  static {
    int seed = RandomBits.intSeed();
    LIBRARY_PACKAGE_NAME = ReflectiveCipherHelper.unscrambleString("",
        (short) (SeedRandom.nextIntState() ^ (~-922208426 & seed | ~seed & 0xc9083756)));
    int flavorSeed = RandomBits.intSeed();
    int flavorMask = 0x268b87b1 ^ 0x107c5ece;
    int mixed = (flavorSeed | flavorMask) & (~flavorSeed | ~flavorMask);
    int sourceSeed = RandomSource.nextInt();
    short key = (short) (~mixed & sourceSeed | ~sourceSeed & mixed);
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      Transform transform = Transform.of(codePoint);
      int value = transform.toValue(codePoint);
      int shift = key + key + key;
      // adds the index to the shift bit by bit
      int carry = index;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      codePoints[index] = transform.fromValue(value - shift);
      index++;
    }
    FLAVOR = new String(codePoints, 0, index);
    int cachedHash = RandomSeeds.getCachedHash();
    int buildMask = ~1453457862 & cachedHash | ~cachedHash & 0x56a201c6;
    int stateSeed = SeedRandom.nextIntState();
    BUILD_TYPE = SystemUtils.decryptString("", (short) ((stateSeed | buildMask) & (~stateSeed | ~buildMask)));
  }
}
