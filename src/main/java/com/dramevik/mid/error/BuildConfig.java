package com.dramevik.mid.error;

import guard.CharDecoder;
import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  // Decodes the obfuscated library package name
  static {
    int seed = SeedRandom.nextIntState();
    int keyA = (seed | 0x6386bffa) & (~seed | ~1669775354);
    int seedB = SeedRandom.nextIntState();
    int keyB = ~1669783401 & seedB | ~seedB & 0x6386df69;
    int vaultA = SeedVault.getCachedHashCode();
    short base = (short) ((vaultA | keyA) & (~vaultA | ~keyA));
    int vaultB = SeedVault.getCachedHashCode();
    short step = (short) ((vaultB | keyB) & (~vaultB | ~keyB));
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      int value = decoder.decode(codePoint);
      int offset = index * step;
      codePoints[index] = decoder.encode(((offset | base) & (~offset | ~base)) + value);
      index = (index & 1) + (index | 1);
    }
    LIBRARY_PACKAGE_NAME = new String(codePoints, 0, index);
  }

  public static final String FLAVOR;

  // Decodes the obfuscated flavor name
  static {
    int seed = SeedRandom.nextIntState();
    int key = ~-1669765663 & seed | ~seed & 0x9c7965e1;
    int hash = RandomSeeds.getCachedHash();
    short base = (short) ((hash | key) & (~hash | ~key));
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      int value = decoder.decode(codePoint);
      int mixed = (base | index) & (~base | ~index);
      codePoints[index] = decoder.encode((mixed & value) + (mixed | value));
      int increment = 1;
      while (increment != 0) {
        int sum = index ^ increment;
        increment = (index & increment) << 1;
        index = sum;
      }
    }
    FLAVOR = new String(codePoints, 0, index);
  }

  public static final String BUILD_TYPE;

  // Decodes the obfuscated build type
  static {
    int constant = 0x79e35d4d ^ 0x210bd9d3;
    int key = (constant | 0xa7175e60) & (~constant | ~-1491640736);
    int hash = RandomSeeds.getCachedHash();
    short base = (short) (~key & hash | ~hash & key);
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
      int value = decoder.decode(codePoint);
      int doubled = base + base;
      int shift = (doubled & base) + (doubled | base);
      int carry = index;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      codePoints[index] = decoder.encode(value - shift);
      index = (index & 1) + (index | 1);
    }
    BUILD_TYPE = new String(codePoints, 0, index);
  }
}
