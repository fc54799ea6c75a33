package com.dramevik.mid.aamva.encoder;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import app.reflect.Transform;

public final class BuildConfig {
  static {
    final int mask = 0x7acea0ab ^ 0x7e0e7b1 ^ 0x82d1bc4b,
        hash = SeedRandom.nextIntState(),
        x = 0x18a45a58 ^ 0x84dd6503,
        mask2 = hash ^ x,
        hash2 = MixRandom.nextInt(),
        hash3 = MixRandom.nextInt();
    VERSION_NAME = SystemProbe.decryptString("", (short) (mask ^ hash2), (short) (hash3 ^ mask2));
  }
  static {
    final int mask = SeedRandom.nextIntState() ^ (0x5394bf06 ^ 0xcfeda78b),
        hash = SeedRandom.nextIntState();
    final short key = (short) (mask ^ hash);
    final int[] codePoints = new int["".length()];
    final CharReader reader = new CharReader("");
    int length = 0;
    // Each code point is shifted back by twice the key plus its position.
    while (reader.hasNext()) {
      final int codePoint = reader.nextCodePoint();
      final Transform transform = Transform.forCodePoint(codePoint);
      codePoints[length] = transform.fromValue(transform.toValue(codePoint) - (2 * key + length));
      length++;
    }
    LIBRARY_PACKAGE_NAME = new String(codePoints, 0, length);
  }
  static {
    final int hash = StateMixer.getCachedHashCode(),
        mask = ~2059466441 & 0xf22f7ee | ~253949934 & 0x7ac0f6c9,
        hash2 = RandomSource.nextInt();
    final short key = (short) (SeedVault.getCachedHashCode() ^ (mask ^ hash));
    final short step = (short) (SeedVault.getCachedHashCode() ^ (hash2 | 0x54a556a6) & (~hash2 | ~1420121766));
    final int[] codePoints = new int["".length()];
    final CharReader reader = new CharReader("");
    int length = 0;
    // Each code point is shifted by its position times the step, mixed with the key.
    while (reader.hasNext()) {
      final int codePoint = reader.nextCodePoint();
      final Transform transform = Transform.forCodePoint(codePoint);
      codePoints[length] = transform.fromValue(((length * step) ^ key) + transform.toValue(codePoint));
      length++;
    }
    BUILD_TYPE = new String(codePoints, 0, length);
  }
  static {
    final int hash = StateMixer.getCachedHashCode(),
        x = 0x2968c452 ^ 0xa3751fd8;
    APPLICATION_ID = ReflectiveCipherHelper.unscrambleString("", (short) (RandomBits.intSeed() ^ (x ^ hash)));
  }
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  @Deprecated public static final String APPLICATION_ID;

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME;

  public static final String FLAVOR = "";
}
