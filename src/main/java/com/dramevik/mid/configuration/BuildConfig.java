package com.dramevik.mid.configuration;

import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.NetUtil;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.MersenneRandom;
import app.reflect.Transform;

public final class BuildConfig {
  static {
    final int mask = ~814954525 & 0x309335a2 | ~814953890 & 0x3093381d,
        hash = SeedRandom.nextIntState(),
        mask2 = (hash | 0x638680cc) & (~hash | ~1669759180),
        hash2 = SeedVault.getCachedHashCode();
    final short key = (short) (mask ^ hash2);
    final int hash3 = SeedVault.getCachedHashCode();
    final short offset = (short) (hash3 ^ mask2);
    final int[] codePoints = new int["".length()];
    final CharReader reader = new CharReader("");
    int length = 0;
    // Each code point is shifted by the key plus its position, less the offset.
    while (reader.hasNext()) {
      final int codePoint = reader.nextCodePoint();
      final Transform transform = Transform.forCodePoint(codePoint);
      codePoints[length] = transform.fromValue(key + length + transform.toValue(codePoint) - offset);
      length++;
    }
    LIBRARY_PACKAGE_NAME = new String(codePoints, 0, length);
  }
  static {
    final int mask = RandomSource.nextInt() ^ 0xab5ad785;
    FLAVOR_environment = ReflectiveCipherHelper.unscrambleChars("", (short) (RandomSeeds.getCachedHash() ^ mask));
  }
  static {
    final int mask = ~-906590641 & 0x36095614 | ~906581524 & 0xc9f6864f,
        hash = MersenneRandom.computeSeed(),
        x = (0x4c6ac1d2 | 0x454b952c) & (~1282064850 | ~1162581292),
        mask2 = x ^ hash,
        hash2 = MersenneRandom.computeSeed();
    final short key = (short) (mask ^ hash2);
    final int hash3 = MersenneRandom.computeSeed();
    final short offset = (short) (mask2 ^ hash3);
    final int[] codePoints = new int["".length()];
    final CharReader reader = new CharReader("");
    int length = 0;
    // Each code point is shifted back by the key plus its position, then by the offset.
    while (reader.hasNext()) {
      final int codePoint = reader.nextCodePoint();
      final Transform transform = Transform.forCodePoint(codePoint);
      codePoints[length] = transform.fromValue(transform.toValue(codePoint) - (key + length) + offset);
      length++;
    }
    FLAVOR_appVariant = new String(codePoints, 0, length);
  }
  static {
    final int hash = RandomSeeds.getCachedHash(),
        x = 0x4826a8f0 ^ 0x1e84ce0f;
    FLAVOR = NetUtil.decodeString("", (short) (RandomBits.intSeed() ^ (hash ^ x)));
  }
  static {
    final int mask = SeedVault.getCachedHashCode() ^ 0xaea96b4a,
        hash = StateMixer.getCachedHashCode();
    final short key = (short) (mask ^ hash);
    final int[] codePoints = new int["".length()];
    final CharReader reader = new CharReader("");
    int length = 0;
    // Each code point is shifted by a table entry mixed with twice the key plus its position.
    while (reader.hasNext()) {
      final int codePoint = reader.nextCodePoint();
      final Transform transform = Transform.forCodePoint(codePoint);
      final int value = transform.toValue(codePoint);
      final short[] keys = KeyTable.keys;
      final short tableKey = keys[length % keys.length];
      codePoints[length] = transform.fromValue((tableKey ^ (2 * key + length)) + value);
      length++;
    }
    BUILD_TYPE = new String(codePoints, 0, length);
  }
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  public static final String FLAVOR_environment;

  public static final String FLAVOR_appVariant;

  public static final String FLAVOR;
}
