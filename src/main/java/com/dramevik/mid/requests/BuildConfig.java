package com.dramevik.mid.requests;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.KeyTable;
import app.reflect.RandomBits;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String FLAVOR;

  public static final String BUILD_TYPE;

  // Decodes the obfuscated build values when the class is loaded.
  static {
    int mask = ~1129291335 & 0x2aa5d250 | ~715510352 & 0x434f9e47;
    int seed = ~1776944149 & mask | ~mask & 0x69ea0415;
    int seedValue = SeedRandom.value();
    short key = (short) ((seedValue | seed) & (~seedValue | ~seed));
    short step = (short) (SeedRandom.value() ^ (~420587953 & 0x1911a33d | ~420586301 & 0x1911a9b1));
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.next();
      Transform transform = Transform.of(ch);
      int code = transform.toCode(ch);
      short[] keys = KeyTable.KEYS;
      short tableKey = keys[index % keys.length];
      // Adds key to itself bit by bit.
      int sum = key;
      int carry = key;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int offset = sum + index * step;
      int mixed = ~offset & tableKey | ~tableKey & offset;
      codes[index] = transform.fromCode((mixed & code) + (mixed | code));
      index = (index & 1) + (index | 1);
    }
    LIBRARY_PACKAGE_NAME = new String(codes, 0, index);
    int flavorSeed = RandomBits.value() ^ 0x36f7c1ad;
    short flavorKey = (short) (SeedVault.value() ^ flavorSeed);
    int[] flavorCodes = new int["".length()];
    CharReader flavorReader = new CharReader("");
    int flavorIndex = 0;
    while (flavorReader.hasNext()) {
      int ch = flavorReader.next();
      Transform transform = Transform.of(ch);
      flavorCodes[flavorIndex] = transform.fromCode(transform.toCode(ch) - ((flavorKey & flavorKey) + (flavorKey | flavorKey) + flavorIndex));
      flavorIndex = (flavorIndex & 1) + (flavorIndex | 1);
    }
    FLAVOR = new String(flavorCodes, 0, flavorIndex);
    int sourceValue = RandomSource.value();
    int typeMask = ~-1462540851 & 0x67a2fae | ~108670894 & 0xa8d365cd;
    int typeKey = (sourceValue | typeMask) & (~sourceValue | ~typeMask);
    int mixerValue = StateMixer.value();
    int typeStep = (mixerValue | 0x6386c509) & (~mixerValue | ~1669776649);
    int seedValue1 = SeedRandom.value();
    int seedValue2 = SeedRandom.value();
    BUILD_TYPE = CodecUtils.decode("", (short) (~typeKey & seedValue1 | ~seedValue1 & typeKey), (short) (~typeStep & seedValue2 | ~seedValue2 & typeStep));
  }
}
