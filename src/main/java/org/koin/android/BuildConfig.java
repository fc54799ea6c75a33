package org.koin.android;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import reflect.KeyTable;
import app.reflect.MixRandom;
import app.reflect.RandomSeeds;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    // decode the package name with the key table
    int seedMask = SeedRandom.nextInt() ^ (0x46a041f6 ^ 0x10023581);
    short key = (short) (MixRandom.nextInt() ^ seedMask);
    int[] chars = new int["".length()];
    CharReader reader = new CharReader("");
    int n = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      Transform t = Transform.select(ch);
      int code = t.measure(ch);
      short[] keys = KeyTable.keys;
      int mask = keys[n % keys.length] ^ (key + key + n);
      chars[n] = t.decode(mask + code);
      n++;
    }
    LIBRARY_PACKAGE_NAME = new String(chars, 0, n);

    int typeMask = (0x657b8043 | 0x9a844a86) & (~1702592579 | ~-1702606202);
    int typeSeed = RandomSeeds.nextInt();
    BUILD_TYPE = CodecUtils.decodeName("", (short) (typeSeed ^ typeMask),
        (short) (RandomSeeds.nextInt() ^ (0x158112b4 ^ 0x51388559 ^ 0xbb46797c)));
  }
}
