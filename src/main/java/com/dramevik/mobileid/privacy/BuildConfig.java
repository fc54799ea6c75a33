package com.dramevik.mobileid.privacy;

import app.reflect.CharReader;
import app.reflect.NetUtil;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.Transform;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;
  public static final String FLAVOR;
  public static final String FLAVOR_appVariant;
  public static final String FLAVOR_environment;
  // The string values are decoded when the class is loaded.
  static {
    int mask = 0xf74b45b ^ 0x372274d;
    short offset = (short) (StateMixer.getCachedHashCode() ^ (mask | 0xc069caf) & (~mask | ~201759919));
    short step = (short) (StateMixer.getCachedHashCode() ^ ((~2127022487 & 0x1c95a248 | ~479568456 & 0x7ec7c997) ^ 0x625225c5));
    int[] codes = new int["".length()];
    CharReader reader = new CharReader("");
    int index = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      Transform transform = Transform.select(ch);
      int code = transform.measure(ch);
      int sum = index * step ^ offset;
      while (code != 0) {
        int partial = sum ^ code;
        code = (sum & code) << 1;
        sum = partial;
      }
      codes[index] = transform.encodeCharacter(sum);
      index++;
    }
    LIBRARY_PACKAGE_NAME = new String(codes, 0, index);
    int envMask = 0x516aafa7 ^ 0x516ad7b5;
    int envSeed = SeedVault.getCachedHashCode();
    short envKey = (short) (~envMask & envSeed | ~envSeed & envMask);
    int[] envCodes = new int["".length()];
    CharReader envReader = new CharReader("");
    int envIndex = 0;
    while (envReader.hasNext()) {
      int ch = envReader.nextChar();
      Transform transform = Transform.select(ch);
      int code = transform.measure(ch);
      int shift = (envKey | envIndex) & (~envKey | ~envIndex);
      envCodes[envIndex] = transform.encodeCharacter((shift & code) + (shift | code));
      int increment = 1;
      while (increment != 0) {
        int partial = envIndex ^ increment;
        increment = (envIndex & increment) << 1;
        envIndex = partial;
      }
    }
    FLAVOR_environment = new String(envCodes, 0, envIndex);
    int variantMask = ~1428519586 & 0x5e2c8ce3 | ~1579977955 & 0x55257aa2;
    short variantKey = (short) (MixRandom.nextInt() ^ (variantMask | 0xf4f620aa) & (~variantMask | ~-185196374));
    int[] variantCodes = new int["".length()];
    CharReader variantReader = new CharReader("");
    int variantIndex = 0;
    while (variantReader.hasNext()) {
      int ch = variantReader.nextChar();
      Transform transform = Transform.select(ch);
      int code = transform.measure(ch);
      int sum = variantKey + variantKey;
      int carry = variantKey;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int indexCarry = variantIndex;
      while (indexCarry != 0) {
        int partial = sum ^ indexCarry;
        indexCarry = (sum & indexCarry) << 1;
        sum = partial;
      }
      variantCodes[variantIndex] = transform.encodeCharacter(code - sum);
      variantIndex = (variantIndex & 1) + (variantIndex | 1);
    }
    FLAVOR_appVariant = new String(variantCodes, 0, variantIndex);
    int flavorMask = (0x6cd150b7 | 0x932eb3c5) & (~1825657015 | ~-1825655867);
    int flavorSeed = RandomBits.intSeed();
    short flavorKey = (short) ((flavorSeed | flavorMask) & (~flavorSeed | ~flavorMask));
    int[] flavorCodes = new int["".length()];
    CharReader flavorReader = new CharReader("");
    int flavorIndex = 0;
    while (flavorReader.hasNext()) {
      int ch = flavorReader.nextChar();
      Transform transform = Transform.select(ch);
      int code = transform.measure(ch);
      int doubled = flavorKey + flavorKey;
      flavorCodes[flavorIndex] = transform.encodeCharacter((doubled & flavorIndex) + (doubled | flavorIndex) + code);
      int increment = 1;
      while (increment != 0) {
        int partial = flavorIndex ^ increment;
        increment = (flavorIndex & increment) << 1;
        flavorIndex = partial;
      }
    }
    FLAVOR = new String(flavorCodes, 0, flavorIndex);
    int typeSeed = RandomSeeds.getCachedHash() ^ (0xb11da78 | 0xa24c339c) & (~185719416 | ~-1572064356);
    int typeMask = 0xde035a5 ^ 0x72a4782;
    int typeStep = (typeMask | 0xaca4795) & (~typeMask | ~181028757);
    short typeKey = (short) (SeedVault.getCachedHashCode() ^ typeSeed);
    int typeState = SeedVault.getCachedHashCode();
    BUILD_TYPE = NetUtil.decodeWithKey("", typeKey, (short) (~typeStep & typeState | ~typeState & typeStep));
  }
}
