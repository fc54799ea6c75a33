package com.dramevik.mobileid.remoterenewal;

import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.SeedRandom;
import app.reflect.StateMixer;
import codec.StringDecoder;
import codec.TextDecoder;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String FLAVOR;

  public static final String BUILD_TYPE;

  static {
    LIBRARY_PACKAGE_NAME = StringDecoder.decode("",
        (short) (RandomSeeds.getCachedHash() ^ (0x1f391369 ^ 0xe0c68aeb)));
    int flavorKey = (0x82d06df | 0x82d536c) & (~137168607 | ~137188204);
    int flavorSeed = SeedRandom.nextIntState();
    FLAVOR = TextDecoder.decode("", (short) ((flavorSeed | flavorKey) & (~flavorSeed | ~flavorKey)));
    int buildTypeKey = ~-1911056980 & 0x71e862ec | ~1911055084 & 0x8e1795ac;
    short offset = (short) (StateMixer.getCachedHashCode() ^ (~-1962985895 & 0x7500b26c | ~1962979948 & 0x8aff3659));
    int seed = StateMixer.getCachedHashCode();
    short step = (short) (~buildTypeKey & seed | ~seed & buildTypeKey);
    int[] codePoints = new int["".length()];
    CharReader charReader = new CharReader("");
    int index = 0;
    // Decodes the build type one character at a time
    while (charReader.hasNext()) {
      int nextChar = charReader.nextChar();
      Transform select = Transform.select(nextChar);
      int measured = select.measure(nextChar);
      int scaled = index * step;
      codePoints[index] = select.decode(measured - (~offset & scaled | ~scaled & offset));
      index++;
    }
    BUILD_TYPE = new String(codePoints, 0, index);
  }
}
