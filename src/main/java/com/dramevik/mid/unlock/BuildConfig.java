package com.dramevik.mid.unlock;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.SystemProbe;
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
    int mixSeed = MixRandom.nextInt();
    int mask = 0x1cea2c32 ^ 0x6a873781 ^ 0x766d4151;
    short first = (short) (RandomSource.nextInt() ^ (mixSeed | 0xe6a4906a) & (~mixSeed | ~-425422742));
    int sourceSeed = RandomSource.nextInt();
    LIBRARY_PACKAGE_NAME = SecurityUtils.decodeString("", first,
        (short) ((sourceSeed | mask) & (~sourceSeed | ~mask)));
    int stateMask = SeedRandom.nextIntState() ^ 0x63868135;
    int vaultSeed = SeedVault.getCachedHashCode();
    short key = (short) (~stateMask & vaultSeed | ~vaultSeed & stateMask);
    int[] codePoints = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.nextCodePoint();
      Transform transform = Transform.of(codePoint);
      int value = transform.toValue(codePoint);
      int shift = key + key;
      // adds the key to the shift bit by bit
      int carry = key;
      while (carry != 0) {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      int offset = shift + index;
      codePoints[index] = transform.fromValue((offset & value) + (offset | value));
      index++;
    }
    FLAVOR = new String(codePoints, 0, index);
    int sourceHash = RandomSource.nextInt();
    int buildMask = 0x5ec402bd ^ 0xf59ec8c0;
    int mixed = (sourceHash | buildMask) & (~sourceHash | ~buildMask);
    int mixHash = MixRandom.nextInt();
    BUILD_TYPE = SystemProbe.decodeText("", (short) (~mixed & mixHash | ~mixHash & mixed),
        (short) (MixRandom.nextInt() ^ ((~1720835408 & 0x2ea26892 | ~782395538 & 0x6691dd50) ^ 0xb7cc2e1b)));
  }
}
