package com.dramevik.qrscanner;

import app.reflect.CharReader;
import reflect.KeyedDecoder;
import app.reflect.SeedVault;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  // Both values are stored encoded and decoded when the class is loaded
  static {
    final int j = 0x3daf7d1a ^ 0x3daf27e6;
    final int hash = SeedVault.getCachedHashCode();
    final short key = (short)(j ^ hash);
    int[] decoded = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int current = reader.nextChar();
      Transform transform = Transform.select(current);
      decoded[index] = transform.decode(transform.measure(current) - (key ^ index));
      index++;
    }
    LIBRARY_PACKAGE_NAME = new String(decoded, 0, index);

    final int k = 0x3d6acc74 ^ 0x3d6a9b35;
    final int hash1 = SeedVault.getCachedHashCode();
    BUILD_TYPE = KeyedDecoder.decode("", (short)(k ^ hash1));
  }
}
