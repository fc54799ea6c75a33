package com.dramevik.android.commons;

import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.RandomBits;
import app.reflect.CharReader;
import app.reflect.SecurityUtils;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import app.reflect.Transform;

public final class BuildConfig {
  static {
    final int mask = ~840802584 & 0x2433cd90 | ~607374736 & 0x321da118;
    final int hash = RandomBits.intSeed();
    final int mask2 = ~-922218324 & hash | ~hash & 0xc90810ac;
    final short key = (short) (RandomBits.intSeed() ^ (~-372118065 & mask | ~mask & 0xe9d1edcf));
    final int hash2 = RandomBits.intSeed();
    VERSION_NAME = SecurityUtils.decodeString("", key, (short) (hash2 ^ mask2));
  }
  static {
    final int hash = MixRandom.nextInt();
    final int x = 0x8517f7e ^ 0xeef5d142;
    final int mask = hash ^ x;
    final int hash2 = StateMixer.getCachedHashCode();
    final short key = (short) (mask ^ hash2);
    final int[] codePoints = new int["".length()];
    final CharReader reader = new CharReader("");
    int length = 0;
    // Each code point is shifted by three times the key plus its position.
    while (reader.hasNext()) {
      final int codePoint = reader.nextCodePoint();
      final Transform transform = Transform.forCodePoint(codePoint);
      codePoints[length] = transform.fromValue(3 * key + length + transform.toValue(codePoint));
      length++;
    }
    LIBRARY_PACKAGE_NAME = new String(codePoints, 0, length);
  }
  static {
    final int mask = RandomBits.intSeed() ^ (0x650417b1 ^ 0x53f3eac9);
    final short key = (short) (StateMixer.getCachedHashCode() ^ ((~395393606 & 0x7f90ab42 | ~2140187458 & 0x17913a46) ^ 0x6801b5e0));
    final int hash = StateMixer.getCachedHashCode();
    BUILD_TYPE = SystemProbe.decodeText("", key, (short) (hash ^ mask));
  }
  static {
    final int x = ~341443685 & 0x64771609 | ~1685526025 & 0x145a0465;
    final int mask = (x | 0x8fd28a72) & (~x | ~-1882027406);
    final int hash = MersenneRandom.computeSeed();
    APPLICATION_ID = NetUtil.decodeString("", (short) (mask ^ hash));
  }
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  @Deprecated public static final String APPLICATION_ID;

  public static final int VERSION_CODE = 6;

  public static final String VERSION_NAME;

  public static final String FLAVOR = "";
}
