package com.dramevik.mobileid.realid;

import obfuscation.CharCodec;
import obfuscation.CodePointReader;
import obfuscation.KeyTable;
import obfuscation.MaskKey;
import obfuscation.RuntimeKey;
import obfuscation.ShiftKey;
import obfuscation.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME;

  public static final String FLAVOR;

  public static final String BUILD_TYPE;

  // The string values are decoded at class load time from obfuscated literals.
  static {
    int packageSeed = (~572937483 & 0x70a436a2 | ~1889810082 & 0x2226550b) ^ 0xad7df10c;
    int packageKey = RuntimeKey.value();
    short packageShift = (short) ((packageKey | packageSeed) & (~packageKey | ~packageSeed));
    int[] packageChars = new int["".length()];
    CodePointReader packageReader = new CodePointReader("");
    int packageIndex = 0;
    while (packageReader.hasNext()) {
        int codePoint = packageReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int decoded = codec.decode(codePoint);
        int doubledShift = (packageShift & packageShift) + (packageShift | packageShift);
        int offset = (doubledShift & packageIndex) + (doubledShift | packageIndex);
        packageChars[packageIndex] = codec.encode((offset & decoded) + (offset | decoded));
        packageIndex = (packageIndex & 1) + (packageIndex | 1);
    }
      LIBRARY_PACKAGE_NAME = new String(packageChars, 0, packageIndex);
      int flavorSeed = (0x32984765 | 0xcd679506) & (~848840549 | ~-848849658);
      int flavorMask = MaskKey.value() ^ 0x9c79226d;
      int flavorKey = ShiftKey.value();
      FLAVOR = StringDecoder.decode("", (short) ((flavorKey | flavorSeed) & (~flavorKey | ~flavorSeed)), (short) (ShiftKey.value() ^ flavorMask));
      int buildTypePartial = ~2055482076 & 0x1d996725 | ~496592677 & 0x7a842adc;
      int buildTypeSeed = ~-1729981587 & buildTypePartial | ~buildTypePartial & 0x98e2936d;
      int buildTypeKey = RuntimeKey.value();
      short buildTypeShift = (short) (~buildTypeSeed & buildTypeKey | ~buildTypeKey & buildTypeSeed);
      int[] buildTypeChars = new int["".length()];
      CodePointReader buildTypeReader = new CodePointReader("");
      int buildTypeIndex = 0;
      while (buildTypeReader.hasNext()) {
          int codePoint = buildTypeReader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int decoded = codec.decode(codePoint);
          short[] keys = KeyTable.values;
          short key = keys[buildTypeIndex % keys.length];
          int offset = buildTypeShift + buildTypeIndex;
          buildTypeChars[buildTypeIndex] = codec.encode(decoded - ((key | offset) & (~key | ~offset)));
          buildTypeIndex = (buildTypeIndex & 1) + (buildTypeIndex | 1);
      }
      BUILD_TYPE = new String(buildTypeChars, 0, buildTypeIndex);
  }
}
