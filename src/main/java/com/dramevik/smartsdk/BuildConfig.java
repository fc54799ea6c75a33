package com.dramevik.smartsdk;

import app.reflect.AppUtils;
import decoding.CharDecoder;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import decoding.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.RandomSeeds;
import app.reflect.StateMixer;
import app.reflect.SystemProbe;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR_scope;
    public static final String VERSION_NAME;
    public static final String FLAVOR_license;
    public static final int VERSION_CODE = 14;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;
    static {
        VERSION_NAME = NetUtil.decodeString("", (short) (RandomSeeds.getCachedHash() ^ (0x62bb7b66 ^ 0x62bb01b9)));

        // Each character is shifted by twice the key plus its index, mixed with the key table
        short scopeKey = (short) (RandomSeeds.getCachedHash() ^ (0x61177fa7 ^ 0x61175861));
        int[] scopeChars = new int["".length()];
        CharReader scopeReader = new CharReader("");
        int scopeIndex = 0;
        while (scopeReader.hasNext()) {
            int codePoint = scopeReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int decoded = decoder.toValue(codePoint);
            short tableEntry = KeyTable.table[scopeIndex % KeyTable.table.length];
            int shift = scopeKey + scopeKey + scopeIndex;
            scopeChars[scopeIndex] = decoder.fromValue((shift ^ tableEntry) + decoded);
            scopeIndex++;
        }
        FLAVOR_scope = new String(scopeChars, 0, scopeIndex);

        int licenseMask = StateMixer.getCachedHashCode() ^ (0xdda84e4 ^ 0x5b78a9f9);
        short licenseKey = (short) (licenseMask ^ MersenneRandom.computeSeed());
        short licenseOffset = (short) (MersenneRandom.computeSeed() ^ (0x216b23f4 ^ 0x19edad19 ^ 0xc77926b4));
        int[] licenseChars = new int["".length()];
        CharReader licenseReader = new CharReader("");
        int licenseIndex = 0;
        while (licenseReader.hasNext()) {
            int codePoint = licenseReader.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            licenseChars[licenseIndex] = decoder.fromValue(decoder.toValue(codePoint) - (licenseKey + licenseIndex) - licenseOffset);
            licenseIndex++;
        }
        FLAVOR_license = new String(licenseChars, 0, licenseIndex);

        int flavorMask = RandomSeeds.getCachedHash() ^ (0x2e6e4690 ^ 0xa473b695);
        short flavorKey = (short) (StateMixer.getCachedHashCode() ^ (0x637f68c2 ^ 0x9c80c3e3));
        FLAVOR = AppUtils.decodeString("", flavorKey, (short) (StateMixer.getCachedHashCode() ^ flavorMask));

        int buildTypeMask = 0x6413a3f6 ^ 0x499e3656 ^ 0xd2722014;
        short buildTypeKey = (short) (MixRandom.nextInt() ^ (0x39036666 ^ 0xc6fccfbb));
        BUILD_TYPE = SystemProbe.decryptString("", buildTypeKey, (short) (buildTypeMask ^ MixRandom.nextInt()));

        int applicationIdMask = 0x261fdf4e ^ 0x456d5420;
        APPLICATION_ID = CodecUtils.decodeWithOffset("", (short) (StateMixer.getCachedHashCode() ^ (applicationIdMask ^ 0x9c8d38fd)));
    }
}
