/*
 * Exposes eleven string keys as static finals, each assigned once in the static initializer when
 * the class loads. Some keys come from helper calls (CodecUtils, ReflectiveCipherHelper, AppUtils)
 * given a source string and one or two short keys. The rest come from inline loops that read
 * source characters one at a time through CharReader, map each through its Transform and write it
 * back shifted by a value built from app.reflect seed calls, constants and the character index.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import reflect.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.Transform;

public class Parameters {
    /**
     * Parameter keys, decoded when the class is loaded
     */
    public static final String PARAM_URL;
    public static final String PARAM_ACTIVATION_LICENSE_RESPONSE;
    public static final String PARAM_INIT_LICENSE_RESPONSE;
    public static final String PARAM_INIT_LICENSE_REQUEST;
    public static final String PARAM_ACTIVATION_LICENSE_REQUEST;
    public static final String PARAM_INIT_LICENSE_DATA;
    public static final String PARAM_ACTIVATION_DATA;
    public static final String PARAM_PROFILE_ID;
    public static final String PARAM_LICENSE_ID;
    public static final String PARAM_APIKEY;
    public static final String PARAM_LKMS_ENDPOINT_VERSION;

    static {
        PARAM_URL = CodecUtils.decode("", (short) (SeedVault.seed() ^ 0xffffe302));

        // XOR with a seed, then the cast to short, keeps only the low 16 bits as the shift.
        int profileShiftSeed = RandomSource.seed() ^ 0xab5ad1e2;
        short profileShift = (short) (RandomSeeds.seed() ^ profileShiftSeed);
        short profileOffset = (short) (RandomSeeds.seed() ^ 0xffffaeff);
        // The output array is sized to the source length, and new String(chars, 0, length) takes
        // only the slots the loop filled.
        int[] profileChars = new int["".length()];
        CharReader profileReader = new CharReader("");
        int profileLength = 0;
        while (profileReader.hasNext()) {
            int c = profileReader.next();
            Transform transform = Transform.of(c);
            // Each code becomes read(c) − (shift + index) + offset. For example, with shift 5 and
            // offset 2, the character at index 3 changes by −(5+3)+2 = −6.
            profileChars[profileLength] = transform.write(transform.read(c) - (profileShift + profileLength) + profileOffset);
            profileLength++;
        }
        PARAM_PROFILE_ID = new String(profileChars, 0, profileLength);

        short versionShift = (short) (SeedRandom.seed() ^ 0xffff8d4b);
        int[] versionChars = new int["".length()];
        CharReader versionReader = new CharReader("");
        int versionLength = 0;
        while (versionReader.hasNext()) {
            int c = versionReader.next();
            Transform transform = Transform.of(c);
            // Unlike the profile loop, this adds shift + index: with shift 4, index 0 gains 4 and
            // index 1 gains 5.
            versionChars[versionLength] = transform.write(versionShift + versionLength + transform.read(c));
            versionLength++;
        }
        PARAM_LKMS_ENDPOINT_VERSION = new String(versionChars, 0, versionLength);

        int licenseShiftSeed = RandomSource.seed() ^ 0xab5a9f9e;
        short licenseShift = (short) (RandomSeeds.seed() ^ licenseShiftSeed);
        int[] licenseChars = new int["".length()];
        CharReader licenseReader = new CharReader("");
        int licenseLength = 0;
        while (licenseReader.hasNext()) {
            int c = licenseReader.next();
            Transform transform = Transform.of(c);
            int code = transform.read(c);
            // The key table is cycled by index modulo its length, so with four entries index 5
            // reuses entry 1.
            short[] keys = KeyTable.values;
            short key = keys[licenseLength % keys.length];
            // Each code gains (key XOR (2·shift + index)), which mixes the cycled table entry, the
            // seed-derived shift and the position.
            licenseChars[licenseLength] = transform.write((key ^ (licenseShift + licenseShift + licenseLength)) + code);
            licenseLength++;
        }
        PARAM_LICENSE_ID = new String(licenseChars, 0, licenseLength);

        int responseShiftSeed = StateMixer.seed() ^ 0xa95db237;
        int responseOffsetSeed = SeedVault.seed() ^ 0xf6deecf2;
        short responseShift = (short) (MersenneRandom.seed() ^ responseShiftSeed);
        short responseOffset = (short) (MersenneRandom.seed() ^ responseOffsetSeed);
        int[] responseChars = new int["".length()];
        CharReader responseReader = new CharReader("");
        int responseLength = 0;
        while (responseReader.hasNext()) {
            int c = responseReader.next();
            Transform transform = Transform.of(c);
            // Both the per-index shift and the fixed offset are subtracted: with shift 3 and
            // offset 1, index 2 drops by 3+2+1 = 6.
            responseChars[responseLength] = transform.write(transform.read(c) - (responseShift + responseLength) - responseOffset);
            responseLength++;
        }
        PARAM_INIT_LICENSE_RESPONSE = new String(responseChars, 0, responseLength);

        int requestMixSeed = MixRandom.seed();
        int requestKeySeed = RandomSource.seed() ^ 0x54a55408;
        // The first short key mixes two seeds and a constant. The second short key, passed below,
        // combines RandomBits with the RandomSource-derived value above.
        short requestKey = (short) (RandomBits.seed() ^ (requestMixSeed ^ 0x36f7ac7f));
        PARAM_INIT_LICENSE_REQUEST = ReflectiveCipherHelper.decrypt("",
                requestKey, (short) (RandomBits.seed() ^ requestKeySeed));

        int dataShiftSeed = MersenneRandom.seed() ^ 0x5156fef1;
        short dataShift = (short) (RandomSeeds.seed() ^ dataShiftSeed);
        short dataStep = (short) (RandomSeeds.seed() ^ 0xffff8850);
        int[] dataChars = new int["".length()];
        CharReader dataReader = new CharReader("");
        int dataLength = 0;
        while (dataReader.hasNext()) {
            int c = dataReader.next();
            Transform transform = Transform.of(c);
            int code = transform.read(c);
            short[] keys = KeyTable.values;
            short key = keys[dataLength % keys.length];
            // Same table-cycling scheme as the license key, but the index is scaled by dataStep:
            // with shift 2 and step 3, index 4 mixes 2+2+12 = 16 into the XOR.
            int mixed = dataShift + dataShift + dataLength * dataStep;
            dataChars[dataLength] = transform.write((key ^ mixed) + code);
            dataLength++;
        }
        PARAM_INIT_LICENSE_DATA = new String(dataChars, 0, dataLength);

        int apiKeyShiftSeed = MixRandom.seed() ^ 0x36f7d1d8;
        short apiKeyShift = (short) (RandomSource.seed() ^ apiKeyShiftSeed);
        int[] apiKeyChars = new int["".length()];
        CharReader apiKeyReader = new CharReader("");
        int apiKeyLength = 0;
        while (apiKeyReader.hasNext()) {
            int c = apiKeyReader.next();
            Transform transform = Transform.of(c);
            // The code drops by 2·shift + index: with shift 5, index 0 drops by 10 and index 1
            // drops by 11.
            apiKeyChars[apiKeyLength] = transform.write(transform.read(c) - (apiKeyShift + apiKeyShift + apiKeyLength));
            apiKeyLength++;
        }
        PARAM_APIKEY = new String(apiKeyChars, 0, apiKeyLength);

        short activationResponseKey = (short) (MixRandom.seed() ^ 0xffff889a);
        // AppUtils receives two short keys, both derived from MixRandom seeds XORed with
        // constants.
        PARAM_ACTIVATION_LICENSE_RESPONSE = AppUtils.decode("",
                activationResponseKey, (short) (MixRandom.seed() ^ 0xffffc771));

        int activationRequestSeed = MersenneRandom.seed() ^ 0x5156f0e5;
        // A single short key goes to CodecUtils.unmask, derived from StateMixer and a
        // MersenneRandom seed.
        PARAM_ACTIVATION_LICENSE_REQUEST = CodecUtils.unmask("",
                (short) (StateMixer.seed() ^ activationRequestSeed));

        int activationDataSeed = SeedRandom.seed() ^ 0x9c7959b6;
        // A single short key goes to ReflectiveCipherHelper.unmask, built from StateMixer and a
        // SeedRandom-derived value.
        PARAM_ACTIVATION_DATA = ReflectiveCipherHelper.unmask("", (short) (StateMixer.seed() ^ activationDataSeed));
    }

}
