/*
 * Sends the init-license request and wraps its result in a Bundle. execute reads a path, a base
 * URL and a byte blob from the caller's Bundle, Base64-encodes the blob into a JSON body, and
 * posts it with the shared TAG. A 2xx reply becomes an InitLicenseResponse stored in the returned
 * Bundle, and other codes go to onNetworkFailure. Every key, tag and message is rebuilt at run
 * time, one character at a time, from a seed source and a per-index offset.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.InitLicenseResponse;
import com.jalravik.lkms.android.sdk.lkms_core.utils.StringUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import codec.CachedHash;
import app.reflect.CharReader;
import codec.KeyTable;
import codec.KeyedDecoder;
import codec.PairDecoder;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.Transform;

/**
 * This module execute init license network call.
 */
public class InitLicenseModule extends GenericNetworkModule {

    /**
     * Set once in the static block and passed as the tag argument of every executePostJson call
     * from this class.
     */
    public static String TAG = "";

    // Decodes the obfuscated tag string
    static {
        // Each character comes from measure(val) minus (coin_flip + index), so the shift grows by
        // one per position.
        short coin_flip = (short) (SeedVault.seed() ^ 0xffffc82a);
        int[] _charArray = new int["".length()];
        CharReader _charReader = new CharReader("");
        int index = 0;
        while (_charReader.hasNext()) {
            int val = _charReader.nextChar();
            Transform _transformer = Transform.select(val);
            int original = _transformer.measure(val);
            int morphed = coin_flip + index;
            int amount = morphed;
            _charArray[index++] = _transformer.decode(original - amount);
        }
        TAG = new String(_charArray, 0, index);
    }

    public InitLicenseModule() {
        // Fixes the request type to INIT_LICENSE for this module.
        super(NetworkRequest.INIT_LICENSE);
    }

    @Override
    public Bundle execute(Context context, Bundle bundle) throws LkmsException {

        short sign = (short) (CachedHash.seed() ^ 0xffffb64f);

        short mixer = (short) (CachedHash.seed() ^ 0xffffeb30);
        int[] charArray2 = new int["".length()];
        CharReader charReader1 = new CharReader("");
        int index1 = 0;
        while (charReader1.hasNext()) {
            int val1 = charReader1.nextChar();
            Transform trans = Transform.select(val1);

            // The shift per character is index + sign - mixer, so two seed-derived values and the
            // position all feed each result.
            int leftVal1 = (index1 + sign) + trans.measure(val1);
            int rightVal1 = mixer;
            int newVal1 = leftVal1 - rightVal1;

            charArray2[index1++] = trans.decode(newVal1);
        }
        String opString = new String(charArray2, 0, index1);

        try {
            final Bundle b = new Bundle();

            int seed = RandomSource.seed();
            // Since 14713 is 0x3979, this expression equals seed XOR 0x3979, cut to 16 bits.
            short pathKeyMask = (short) (~14713 & seed | ~seed & 0x3979);
            String initlicenseRequestBody = ReflectiveCipherHelper.unscrambleChars("", pathKeyMask);
            int sd = SeedRandom.seed();
            // Since ~-6529 is 0x1980, this is the bitwise complement of sd XOR 0x1980, cut to 16
            // bits.
            short mask = (short) (~-6529 & sd | ~sd & ~0x1980);
            short offset = (short) (SeedRandom.seed() ^ 0xffff86b5);
            int[] charArray3 = new int["".length()];
            CharReader charReader2 = new CharReader("");
            int index2 = 0;
            while (charReader2.hasNext()) {
                int val2 = charReader2.nextChar();
                Transform trans2 = Transform.select(val2);

                int positionKey2 = val2;
                int position2 = index2;

                // (a | b) + (a & b) always equals a + b, so this is just index2 + mask.
                position2 = (index2 | mask) + (index2 & mask);

                int measude2 = trans2.measure(positionKey2);
                int subValue2  = position2;
                int modValue2 = offset;

                // The result is measure - (index + mask) + offset: each later character is shifted
                // down one more than the one before it.
                int mod2 = measude2 - subValue2 + modValue2;
                charArray3[index2] = trans2.decode(mod2);

                index2++;
            }
            String lkmsLicenseBody = new String(charArray3, 0, index2);

            // Bundle.getString with a default gives lkmsLicenseBody when the key is absent or maps
            // to null, so the path always has a value.
            String pathValue = bundle.getString(initlicenseRequestBody, lkmsLicenseBody);

            int bitsSeed = RandomBits.seed();
            // 15033 is 0x3AB9, and (s | c) & (~s | ~c) equals s XOR c, so this is bitsSeed XOR
            // 0x3AB9.
            short urlKeyMask = (short) ((bitsSeed | 0x3ab9) & (~bitsSeed | ~15033));
            int[] charArray4 = new int["".length()];
            CharReader charReader3 = new CharReader("");
            int index3 = 0;
            while (charReader3.hasNext()) {
                int val3 = charReader3.nextChar();
                Transform trans3 = Transform.select(val3);
                charArray4[index3] = trans3.decode(urlKeyMask + index3 + trans3.measure(val3));
                index3++;
            }
            String baseUrlKey = new String(charArray4, 0, index3);

            // No default here, so a missing key yields null for getBaseURL.
            String baseUrlValue = bundle.getString(baseUrlKey);
            String path = getPath(pathValue);
            String baseURL = getBaseURL(baseUrlValue, path, null);

            int seedsValue = RandomSeeds.seed();
            // 0x5b40 is 23360, so the mask is seedsValue XOR 0x5b40.
            String blobKey = KeyedDecoder.decodeSingleKey("",
                    (short) (~23360 & seedsValue | ~seedsValue & 0x5b40));

            byte[] lblob = bundle.getByteArray(blobKey);

            JSONObject json = new JSONObject();

            int hashValue = CachedHash.seed();
            // The first mask is hashValue XOR 0xffffc4b1 (the same constant as -15183), cut to 16
            // bits.
            String jsonKey = PairDecoder.decode("", (short) ((hashValue | 0xffffc4b1) & (~hashValue | ~-15183)),
                    (short) (CachedHash.seed() ^ 0xffffd5cb));
            // json.put can throw JSONException, which the second catch turns into a validation
            // failure.
            json.put(jsonKey, StringUtils.encodeToBase64(lblob));

            StringBuilder requestLog = new StringBuilder().append(opString).append(networkRequest.name());
            int vaultSeed1 = SeedVault.seed();
            int vaultSeed2 = SeedVault.seed();
            String requestSeparator = KeyedDecoder.decodeDualKey("",
                    (short) ((vaultSeed1 | 0xffff9ff3) & (~vaultSeed1 | ~-24589)),
                    (short) (~-18413 & vaultSeed2 | ~vaultSeed2 & ~0x47ec));
            // The message is built but not emitted
            requestLog.append(requestSeparator).append(json.toString()).toString();

            // The lines below read the outcome through getNetworkResponseCode, getNetworkResponse
            // and getThrowable, so this call must come first.
            executePostJson(context, getHttpClient(), TAG, baseURL, json);


            InitLicenseResponse resp = null;
            // Integer division keeps only the hundreds digit: 200 and 299 give 2 and pass, while
            // 302 gives 3 and fails.
            if (getNetworkResponseCode() / 100 == 2) {
                JSONObject jsonResponse = (JSONObject) getNetworkResponse();
                resp = new InitLicenseResponse(jsonResponse);
            } else {
                // resp stays null on this path, so if onNetworkFailure returns without throwing, a
                // null parcelable is stored below.
                onNetworkFailure(getNetworkResponseCode(), getThrowable(), (JSONObject) getNetworkResponse());
            }

            short responseSeed = (short) (StateMixer.seed() ^ 0xffffc4c6);
            int mixerValue = StateMixer.seed();
            // ~-1238 is 0x4d5, so this is the complement of mixerValue XOR 0x4d5.
            short responseStep = (short) (~-1238 & mixerValue | ~mixerValue & ~0x4d5);
            int[] charArray5 = new int["".length()];
            CharReader charReader4 = new CharReader("");
            int index4 = 0;
            while (charReader4.hasNext()) {
                int val4 = charReader4.nextChar();
                Transform trans4 = Transform.select(val4);
                int measured4 = trans4.measure(val4);
                short[] table = KeyTable.table;
                // Since ^ binds more loosely than +, each table entry is XORed with (2 *
                // responseSeed + index4 * responseStep) before measured4 is added. The table index
                // wraps, so a key longer than the table reuses its entries.
                charArray5[index4] = trans4.decode(
                        (table[index4 % table.length] ^ responseSeed + responseSeed + index4 * responseStep) + measured4);
                index4++;
            }
            String responseKey = new String(charArray5, 0, index4);

            b.putParcelable(responseKey, resp);

            StringBuilder responseLog = new StringBuilder().append(opString).append(networkRequest.name());
            short separatorSeed = (short) (RandomSource.seed() ^ 0x2b1d);
            int[] charArray6 = new int["".length()];
            CharReader charReader5 = new CharReader("");
            int index5 = 0;
            while (charReader5.hasNext()) {
                int val5 = charReader5.nextChar();
                Transform trans5 = Transform.select(val5);
                int doubled = separatorSeed + separatorSeed;
                // Each character is measure minus (2 * separatorSeed + index5).
                charArray6[index5] = trans5.decode(trans5.measure(val5) - (doubled + index5));
                index5++;
            }
            String responseSeparator = new String(charArray6, 0, index5);
            // The message is built but not emitted
            responseLog.append(responseSeparator).append(((JSONObject) getNetworkResponse()).toString()).toString();
            // The caller finds the parsed response, or null, under responseKey.
            return b;
        } catch (IOException e) {
            // I/O failures during the post become an LkmsNetworkException that keeps the original
            // as its cause.
            String message = ReflectiveCipherHelper.unscrambleShifted("", (short) (StateMixer.seed() ^ 0xffffea11));
            LkmsNetworkException lkmsNetworkException = new LkmsNetworkException(message, e);
            throw lkmsNetworkException;

        } catch (JSONException e) {
            short errorSeed = (short) (StateMixer.seed() ^ 0xffffeed3);
            int errorMixer = StateMixer.seed();
            // ~-17070 is 0x42ad, so errorStep is the complement of errorMixer XOR 0x42ad.
            short errorStep = (short) (~-17070 & errorMixer | ~errorMixer & ~0x42ad);
            int[] charArray7 = new int["".length()];
            CharReader charReader6 = new CharReader("");
            int index6 = 0;
            while (charReader6.hasNext()) {
                int val6 = charReader6.nextChar();
                Transform trans6 = Transform.select(val6);
                int product = index6 * errorStep;
                // The per-character shift is errorSeed XOR (index6 * errorStep), added to the
                // measured value.
                charArray7[index6] = trans6.decode((errorSeed ^ product) + trans6.measure(val6));
                index6++;
            }
            String message = new String(charArray7, 0, index6);
            LkmsRequestValidationFailureException lkmsRequestValidationFailureException = new LkmsRequestValidationFailureException(message, e);
            throw lkmsRequestValidationFailureException;
        }
    }


}
