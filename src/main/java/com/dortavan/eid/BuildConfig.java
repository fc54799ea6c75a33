package com.dortavan.eid;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import decoding.KeyTable;
import app.reflect.SeedVault;
import app.reflect.RandomSource;
import app.reflect.SystemUtils;
import app.reflect.MixRandom;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.MersenneRandom;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID;

  public static final String BUILD_TYPE;

  public static final String FLAVOR;

  public static final String FLAVOR_appVariant;

  public static final String FLAVOR_environment;

  public static final int JENKINS_BUILD_NUMBER = 20;

  public static final String KEY_ALIAS;

  public static final boolean ANALYTICS = true;

  public static final boolean BUILD_MDL = false;

  public static final int VERSION_CODE = 5125;

  public static final String VERSION_NAME;

  public static final String VENDOR_CERTIFICATE_CERT;

  public static final String VENDOR_CERTIFICATE_PRIVATE_KEY;

  // decodes the string constants when the class is loaded
  static {
    int versionSeed = SeedVault.seed();
    int versionMask = (versionSeed | 0xaea94ee0) & (~versionSeed | ~-1364635936);
    short versionKey = (short) (SeedVault.seed() ^ (~293254163 & 0x117ad964 | ~293263716 & 0x117ab413));
    int versionStepSeed = SeedVault.seed();
    short versionStep = (short) ((versionStepSeed | versionMask) & (~versionStepSeed | ~versionMask));
    int[] versionChars = new int["".length()];
    CharReader versionReader = new CharReader("");
    int versionIndex = 0;
    while (versionReader.hasNext()) {
      int codePoint = versionReader.next();
      Transform transform = Transform.forCodePoint(codePoint);
      int value = transform.toIndex(codePoint);
      int offset = versionIndex * versionStep;
      int shift = (offset | versionKey) & (~offset | ~versionKey);
      versionChars[versionIndex] = transform.toCodePoint((shift & value) + (shift | value));
      versionIndex++;
    }
    VERSION_NAME = new String(versionChars, 0, versionIndex);

    VENDOR_CERTIFICATE_PRIVATE_KEY = ReflectiveCipherHelper.unmask("",
        (short) (SeedVault.seed() ^ (0x45e3c706 ^ 0x45e3a81a)));

    int certMask = (0x4d8aee02 | 0xb2752d11) & (~1300950530 | ~-1300943599);
    int certSeed = MersenneRandom.seed();
    VENDOR_CERTIFICATE_CERT = AppUtils.decode("",
        (short) (~certMask & certSeed | ~certSeed & certMask));

    int aliasMask = SeedVault.seed() ^ (0x5674b0db ^ 0x7222a9f);
    int aliasSeed = MixRandom.seed();
    short aliasKey = (short) ((aliasSeed | aliasMask) & (~aliasSeed | ~aliasMask));
    int[] aliasChars = new int["".length()];
    CharReader aliasReader = new CharReader("");
    int aliasIndex = 0;
    while (aliasReader.hasNext()) {
      int codePoint = aliasReader.next();
      Transform transform = Transform.forCodePoint(codePoint);
      int value = transform.toIndex(codePoint);
      int sum = aliasKey;
      int carry = aliasKey;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      int total = sum + aliasIndex;
      while (value != 0) {
        int partial = total ^ value;
        value = (total & value) << 1;
        total = partial;
      }
      aliasChars[aliasIndex] = transform.toCodePoint(total);
      aliasIndex = (aliasIndex & 1) + (aliasIndex | 1);
    }
    KEY_ALIAS = new String(aliasChars, 0, aliasIndex);

    int envSeed = SeedVault.seed();
    int envMask = (0x4bf29419 | 0x1aa41543) & (~1274188825 | ~446960963);
    int envMix = ~envMask & envSeed | ~envSeed & envMask;
    int envKeySeed = MixRandom.seed();
    short envKey = (short) (~envMix & envKeySeed | ~envKeySeed & envMix);
    short envStep = (short) (MixRandom.seed() ^ (0x40148630 ^ 0xbfeb2c1c));
    int[] envChars = new int["".length()];
    CharReader envReader = new CharReader("");
    int envIndex = 0;
    while (envReader.hasNext()) {
      int codePoint = envReader.next();
      Transform transform = Transform.forCodePoint(codePoint);
      envChars[envIndex] = transform.toCodePoint(transform.toIndex(codePoint) - (envIndex * envStep ^ envKey));
      envIndex = (envIndex & 1) + (envIndex | 1);
    }
    FLAVOR_environment = new String(envChars, 0, envIndex);

    int variantSeed = RandomSource.seed();
    short variantKey = (short) (RandomSource.seed() ^ (~1420110056 & variantSeed | ~variantSeed & 0x54a528e8));
    int[] variantChars = new int["".length()];
    CharReader variantReader = new CharReader("");
    int variantIndex = 0;
    while (variantReader.hasNext()) {
      int codePoint = variantReader.next();
      Transform transform = Transform.forCodePoint(codePoint);
      int value = transform.toIndex(codePoint);
      short[] table = KeyTable.values;
      short tableKey = table[variantIndex % table.length];
      int sum = (variantKey & variantIndex) + (variantKey | variantIndex);
      variantChars[variantIndex] = transform.toCodePoint(value - (~sum & tableKey | ~tableKey & sum));
      int increment = 1;
      while (increment != 0) {
        int partial = variantIndex ^ increment;
        increment = (variantIndex & increment) << 1;
        variantIndex = partial;
      }
    }
    FLAVOR_appVariant = new String(variantChars, 0, variantIndex);

    int flavorMask = (0x6300b3e3 | 0x6300e75a) & (~1660990435 | ~1661003610);
    int flavorMix = ~1650213980 & 0x24fe0607 | ~620627463 & 0x625c445c;
    int flavorStepMask = ~1185042671 & flavorMix | ~flavorMix & 0x46a250ef;
    int flavorSeed = RandomSource.seed();
    int flavorStepSeed = RandomSource.seed();
    FLAVOR = SystemUtils.decode("", (short) (~flavorMask & flavorSeed | ~flavorSeed & flavorMask),
        (short) (~flavorStepMask & flavorStepSeed | ~flavorStepSeed & flavorStepMask));

    int typeSeed = SeedVault.seed();
    short typeKey = (short) (SeedVault.seed() ^ (typeSeed | 0xaea957e1) & (~typeSeed | ~-1364633631));
    int[] typeChars = new int["".length()];
    CharReader typeReader = new CharReader("");
    int typeIndex = 0;
    while (typeReader.hasNext()) {
      int codePoint = typeReader.next();
      Transform transform = Transform.forCodePoint(codePoint);
      typeChars[typeIndex] = transform.toCodePoint(transform.toIndex(codePoint) - (~typeIndex & typeKey | ~typeKey & typeIndex));
      typeIndex = (typeIndex & 1) + (typeIndex | 1);
    }
    BUILD_TYPE = new String(typeChars, 0, typeIndex);

    int idMask = (0x40fe5a24 | 0x62deb26f) & (~1090411044 | ~1658761839);
    int idMix = ~-572560089 & idMask | ~idMask & 0xdddf6d27;
    int idSeed = MersenneRandom.seed();
    APPLICATION_ID = ReflectiveCipherHelper.decode("", (short) ((idSeed | idMix) & (~idSeed | ~idMix)));
  }
}
