package com.dramevik.mobileid.common;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String BUILD_TYPE;

  // Decodes the obfuscated constants at class load
  static {
    int key = SeedRandom.key();
    short shift = (short) (MixRandom.key() ^ (key | 0x56a2181d) & (~key | ~1453463581));
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      Transform transform = Transform.of(ch);
      codes[index] = transform.encode(transform.decode(ch) - (shift + index));
      index++;
    }
    LIBRARY_PACKAGE_NAME = new String(codes, 0, index);
    int seedKey = RandomSeeds.key();
    int mask = 0x4449f5e4 ^ 0x44498b07;
    short offset = (short) (RandomSource.key() ^ (~-425422528 & seedKey | ~seedKey & 0xe6a49140));
    int sourceKey = RandomSource.key();
    short subtrahend = (short) ((sourceKey | mask) & (~sourceKey | ~mask));
    int[] typeCodes = new int["".length()];
    CharReader typeReader = new CharReader("");
    int typeIndex = 0;
    while (typeReader.hasNext()) {
      int ch = typeReader.next();
      Transform transform = Transform.of(ch);
      typeCodes[typeIndex] = transform.encode((offset & typeIndex) + (offset | typeIndex) + transform.decode(ch) - subtrahend);
      typeIndex = (typeIndex & 1) + (typeIndex | 1);
    }
    BUILD_TYPE = new String(typeCodes, 0, typeIndex);
  }
}
