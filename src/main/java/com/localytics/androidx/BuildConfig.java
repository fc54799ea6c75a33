package com.localytics.androidx;

import decoding.CharDecoder;
import app.reflect.CharReader;
import decoding.KeyTable;
import app.reflect.NetUtil;
import app.reflect.RandomSeeds;
import app.reflect.SeedVault;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String PLUGIN_LIBRARY_VERSION;

    public static final String LIBRARY_PACKAGE_NAME;

    public static final String BUILD_TYPE;
    static {
        PLUGIN_LIBRARY_VERSION = NetUtil.decodeString("", (short) (RandomSeeds.getCachedHash() ^ (0x32e72ac1 ^ 0x765b833c ^ 0x44bc932f)));

        int packageMask = 0x15dd1f5c ^ 0xad5f178 ^ 0x1f08fac8;
        short packageKey = (short) (SeedVault.getCachedHashCode() ^ packageMask);
        int[] packageChars = new int["".length()];
        CharReader packageReader = new CharReader("");
        int packageIndex = 0;
        while (packageReader.hasNext()) {
            int codePoint = packageReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int decoded = decoder.toValue(codePoint);
            short tableEntry = KeyTable.table[packageIndex % KeyTable.table.length];
            int doubledKey = packageKey + packageKey;
            packageChars[packageIndex] = decoder.fromValue((tableEntry ^ (doubledKey + packageIndex)) + decoded);
            packageIndex++;
        }
        LIBRARY_PACKAGE_NAME = new String(packageChars, 0, packageIndex);

        int buildTypeMask = 0x24d8a37 ^ 0xbed80b6 ^ 0x9a00b16;
        int buildTypeOffsetMask = 0x6137085b ^ 0x613700cf;
        short buildTypeKey = (short) (SeedVault.getCachedHashCode() ^ buildTypeMask);
        short buildTypeOffset = (short) (SeedVault.getCachedHashCode() ^ buildTypeOffsetMask);
        int[] buildTypeChars = new int["".length()];
        CharReader buildTypeReader = new CharReader("");
        int buildTypeIndex = 0;
        while (buildTypeReader.hasNext()) {
            int codePoint = buildTypeReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            buildTypeChars[buildTypeIndex] = decoder.fromValue(decoder.toValue(codePoint) - (buildTypeKey + buildTypeIndex) - buildTypeOffset);
            buildTypeIndex++;
        }
        BUILD_TYPE = new String(buildTypeChars, 0, buildTypeIndex);
    }
}
