package com.appsflyer.oaid;

import app.reflect.CharReader;
import codec.KeyTable;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;
import app.reflect.Transform;

public final class BuildConfig {
  static {
    // Values are decoded from obfuscated strings at class load
    int hiddenSeed = (0x77247aed ^ 0x77246152);
    short key1 = (short) (StateMixer.getCachedHashCode() ^ (0x7edbb9af ^ 0x7edbc7db));
    int miningSeed = StateMixer.getCachedHashCode();
    short key2 = (short) ((hiddenSeed & ~miningSeed) | (miningSeed & ~hiddenSeed));
    int[] outChars = new int["".length()];
    CharReader reader = new CharReader("");
    int outPos = 0;
    while (reader.hasNext()) {
      int c = reader.nextChar();
      Transform tr = Transform.select(c);
      int codeVal = tr.measure(c);
      int keyByte = KeyTable.table[outPos % KeyTable.table.length];
      int mixed = key1 + (outPos * key2);
      int decodedVal = codeVal - (keyByte ^ mixed);
      outChars[outPos++] = tr.decode(decodedVal);
    }
    VERSION_NAME = new String(outChars, 0, outPos);
  }

  public BuildConfig() {
  }

  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 29;
  public static final String VERSION_NAME;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;
  @Deprecated
  public static final String APPLICATION_ID;
  static {
    int hiddenSeed = (0x278ce60c ^ 0x517e7d23);
    int key1 = ((hiddenSeed & ~-1995636335) | (~hiddenSeed & 0x890d0191));
    int miningSeed = RandomSeeds.getCachedHash();
    short key2 = (short) ((key1 & ~miningSeed) | (miningSeed & ~key1));
    LIBRARY_PACKAGE_NAME = SystemProbe.decodeName("", key2);
  }
  static {
    short key1 = (short) (RandomSource.nextInt() ^ ((0xb48fc16 | 0x51d14f8f) & (~189332502 | ~1372671887) ^ 0x5a99ea74));
    int[] outChars = new int["".length()];
    CharReader reader = new CharReader("");
    int outPos = 0;
    while (reader.hasNext()) {
      int c = reader.nextChar();
      Transform tr = Transform.select(c);
      int codeVal = tr.measure(c);
      int mixed = (key1 & outPos) + (key1 | outPos);
      int decodedVal = codeVal - mixed;
      outChars[outPos++] = tr.decode(decodedVal);
    }
    BUILD_TYPE = new String(outChars, 0, outPos);
  }
  static {
    int hiddenSeed = ((0x763789fc | 0x7637fb89) & (~1983351292 | ~1983380361));
    int key1 = (0x10030ff9 ^ 0x618edeae ^ 0x718dc279);
    int miningSeed = StateMixer.getCachedHashCode();
    short key2 = (short) ((hiddenSeed & ~miningSeed) | (miningSeed & ~hiddenSeed));
    int miningSeed2 = StateMixer.getCachedHashCode();
    short key3 = (short) ((key1 & ~miningSeed2) | (miningSeed2 & ~key1));
    int[] outChars = new int["".length()];
    CharReader reader = new CharReader("");
    int outPos = 0;
    while (reader.hasNext()) {
      int c = reader.nextChar();
      Transform tr = Transform.select(c);
      int codeVal = tr.measure(c);
      int mixed = key2 + outPos;
      int decodedVal = codeVal + mixed - key3;
      outChars[outPos++] = tr.decode(decodedVal);
    }
    APPLICATION_ID = new String(outChars, 0, outPos);
  }
}
