package com.dramevik.mobileid.documentrenderer;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.SeedVault;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String FLAVOR;

  public static final String BUILD_TYPE;

  static {
    int mask = SeedVault.getCert() ^ 0x5156dfbe;
    short key = (short) (MixRandom.nextInt() ^ mask);
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      Transform transform = Transform.forCodePoint(c);
      codePoints[index] = transform.fromValue(key + index + transform.getValue(c));
      index++;
    }
    LIBRARY_PACKAGE_NAME = new String(codePoints, 0, index);
    FLAVOR = AppUtils.decodeWithTable("",
        (short) (SeedVault.getCert() ^ ((0x5d20e335 | 0x328416b8) & (~1562436405 | ~847517368) ^ 0x6fa4ef11)));
    int mask1 = (0x17e70aec | 0xe8188c07) & (~401017580 | ~-401044473);
    int seed = RandomSeeds.getCachedHash();
    int mask2 = (0x7b06dcb6 | 0x2da4e073) & (~2064047286 | ~765780083);
    int mask3 = (seed | mask2) & (~seed | ~mask2);
    int seed1 = RandomBits.getInitialSeedIndex();
    short key1 = (short) ((seed1 | mask1) & (~seed1 | ~mask1));
    int seed2 = RandomBits.getInitialSeedIndex();
    short key2 = (short) ((seed2 | mask3) & (~seed2 | ~mask3));
    int[] codePoints1 = new int["".length()];
    CharReader reader1 = new CharReader("");
    int index1 = 0;
    while (reader1.hasNext()) {
      int c = reader1.next();
      Transform transform = Transform.forCodePoint(c);
      codePoints1[index1] = transform.fromValue(transform.getValue(c) - ((key1 & index1) + (key1 | index1)) - key2);
      // Increments index1 through carry propagation.
      int carry = 1;
      while (carry != 0) {
        int sum = index1 ^ carry;
        carry = (index1 & carry) << 1;
        index1 = sum;
      }
    }
    BUILD_TYPE = new String(codePoints1, 0, index1);
  }
}
