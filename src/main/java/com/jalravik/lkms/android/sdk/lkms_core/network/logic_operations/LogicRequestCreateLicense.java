/*
 * Runs the license creation handshake in two network round trips. Activation bytes from the input
 * Bundle go to the Client library, and the activation request it builds is sent through the
 * INIT_LICENSE module. The reply is fed back into the same session to build a license request tied
 * to a secure platform setting and the app package name, and that request is sent through
 * ACTIVATE_LICENSE. The verified reply is wrapped in an LkmsLicense. Bundle keys and error texts
 * are built at run time by decoding routines keyed from random-state helpers.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsServiceException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.license.LkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkEngine;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.NetworkRequest;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.ActivationLicenseResponse;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.InitLicenseResponse;
import com.zenlania.lkms.client.Client;
import com.zenlania.lkms.shared.ActivationSession;
import com.zenlania.lkms.shared.JceCrypto;

import java.security.GeneralSecurityException;

import decoder.CharDecoder;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import decoder.StringCipher;
import decoder.StringCursor;
import decoder.StringUnscrambler;
import app.reflect.SystemUtils;
import decoder.TextCipher;

/**
 * Create license logic request
 */
public class LogicRequestCreateLicense extends AbstractLogicRequest<ILkmsLicense> {
    /**
     * Binds this handler to CREATE_LICENSE; the second constructor lets another request type reuse
     * the same execute flow.
     */
    public LogicRequestCreateLicense() {
        super(LogicRequest.CREATE_LICENSE);
    }

    public LogicRequestCreateLicense(LogicRequest logicRequest) {
        super(logicRequest);
    }

    @Override
    public ILkmsLicense execute(Context context, Bundle data) throws LkmsException {
        // decode the key of the value forwarded to every network request
        int tagSeed = MersenneRandom.nextIntState();
        // With c = -6677, (~c & s) | (~s & ~~c) keeps the bits where s agrees with 0x1a14, which
        // equals s ^ -6677 cut to 16 bits.
        short tagKey = (short) (~-6677 & tagSeed | ~tagSeed & ~0x1a14);
        int tagSeed2 = MersenneRandom.nextIntState();
        short tagOffset = (short) (~-25362 & tagSeed2 | ~tagSeed2 & ~0x6311);
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder decoder = CharDecoder.forChar(codePoint);
            int value = decoder.toValue(codePoint);
            int shifted = tagKey;
            int carry = tagLength;
            while (carry != 0) {
                int sum = shifted ^ carry;
                carry = (shifted & carry) << 1;
                shifted = sum;
            }
            // The carry loops are plain additions, so each code point becomes value + tagKey +
            // tagLength + tagOffset.
            int result = shifted + value;
            int carry2 = tagOffset;
            while (carry2 != 0) {
                int sum = result ^ carry2;
                carry2 = (result & carry2) << 1;
                result = sum;
            }
            tagChars[tagLength] = decoder.fromValue(result);
            // (a & 1) + (a | 1) equals a + 1, since (a & b) + (a | b) is a + b.
            tagLength = (tagLength & 1) + (tagLength | 1);
        }
        // Key under which the caller's profileIdTag value is read from data and copied into both
        // outgoing bundles.
        String profileIdTag = new String(tagChars, 0, tagLength);
        int keySeed = SeedRandom.nextIntState();
        String activationDataKey = StringCipher.decode("", (short) ((keySeed | 0xffff82bd) & (~keySeed | ~-32067)),
                (short) (SeedRandom.nextIntState() ^ 0xffffd90b));
        // This check runs before the try, so a missing entry reaches the caller as a raw
        // IllegalArgumentException instead of an LkmsServiceException.
        if (!data.containsKey(activationDataKey)) {
            int messageSeed = MersenneRandom.nextIntState();
            int messageSeed2 = MersenneRandom.nextIntState();
            throw new IllegalArgumentException(TextCipher.decode("",
                    (short) (~-22629 & messageSeed | ~messageSeed & ~0x5864),
                    (short) ((messageSeed2 | 0xffff94bc) & (~messageSeed2 | ~-27460))));
        }
        // The base implementation shown is empty, so nothing is cancelled here unless a subclass
        // overrides it.
        cancelPreviousNetworkRequest(context);

        // getByteArray yields null when the entry is absent or not a byte array; that null case is
        // rejected inside the try and so surfaces as LkmsServiceException.
        byte[] input = data.getByteArray(activationDataKey);
        try {
            Client client = null;
            ActivationSession activationSession = null;
            byte[] clientResponse = null;
            Bundle bundle = null;
            if (input != null) {
                // The same client and activationSession are passed to every later client call
                // across both round trips, so neither may be replaced in between.
                JceCrypto cryptoPrimitives = new JceCrypto();
                client = new Client(cryptoPrimitives);
                activationSession = client.startActivation(input);
                clientResponse = client.getActivationRequest(activationSession);
                bundle = new Bundle();

                bundle.putString(profileIdTag, data.getString(profileIdTag));
                // decode the key of the activation request
                int requestSeed = RandomSource.nextIntState();
                short requestKey = (short) (~-22810 & requestSeed | ~requestSeed & ~0x5919);
                int[] requestChars = new int["".length()];
                StringCursor requestCursor = new StringCursor("");
                int requestLength = 0;
                while (requestCursor.hasNext()) {
                    int codePoint = requestCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    int value = decoder.toValue(codePoint);
                    // (k & k) + (k | k) is 2k, and the carry loop then adds the index, so each
                    // code point drops by 2 * requestKey + index.
                    int shift = (requestKey & requestKey) + (requestKey | requestKey);
                    int carry = requestLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    requestChars[requestLength] = decoder.fromValue(value - shift);
                    // Adds one to requestLength, which serves both as the write position and as
                    // the final String length.
                    int increment = 1;
                    while (increment != 0) {
                        int sum = requestLength ^ increment;
                        increment = (requestLength & increment) << 1;
                        requestLength = sum;
                    }
                }
                bundle.putByteArray(new String(requestChars, 0, requestLength), clientResponse);
            } else
                throw new IllegalArgumentException(StringCipher.decodeSingle("",
                        (short) (MersenneRandom.nextIntState() ^ 0xffffd64b)));
            // First round trip: the network module returns a Bundle that holds the parsed
            // InitLicenseResponse under a decoded key.
            Bundle responseBundle = NetworkEngine.getInstance(context).getModule(NetworkRequest.INIT_LICENSE)
                    .execute(context, bundle);
            // decode the key of the init license response
            int responseSeed = MixRandom.nextIntState();
            short responseKey = (short) ((responseSeed | 0x72cd) & (~responseSeed | ~29389));
            int responseSeed2 = MixRandom.nextIntState();
            short responseStep = (short) ((responseSeed2 | 0x4560) & (~responseSeed2 | ~17760));
            int[] responseChars = new int["".length()];
            StringCursor responseCursor = new StringCursor("");
            int responseLength = 0;
            while (responseCursor.hasNext()) {
                int codePoint = responseCursor.next();
                CharDecoder decoder = CharDecoder.forChar(codePoint);
                int value = decoder.toValue(codePoint);
                int product = responseLength * responseStep;
                // The offset is (index * responseStep) XOR responseKey, which the carry loop then
                // adds to value; for example, index 2, step 3 and key 1 give 6 ^ 1 = 7.
                int result = (product | responseKey) & (~product | ~responseKey);
                while (value != 0) {
                    int sum = result ^ value;
                    value = (result & value) << 1;
                    result = sum;
                }
                responseChars[responseLength] = decoder.fromValue(result);
                responseLength++;
            }
            InitLicenseResponse response = responseBundle.getParcelable(new String(responseChars, 0, responseLength));
            // The response, its data and its id must all be present; otherwise the else branch
            // throws IllegalArgumentException, which the catch below turns into
            // LkmsServiceException.
            if (response != null && response.getData() != null && response.getId() != null) {
                ContentResolver contentResolver = context.getContentResolver();
                int secureSettingSeed = RandomSeeds.nextIntState();
                String secureSettingKey = ReflectiveCipherHelper.unscrambleString("",
                        (short) ((secureSettingSeed | 0xffffee94) & (~secureSettingSeed | ~-4460)));
                // Reads a Settings.Secure string by a decoded name; its bytes and the package
                // name, both in the platform default charset, go into the license request.
                String secureSettingValue = Settings.Secure.getString(contentResolver, secureSettingKey);
                String packageName = context.getApplicationContext().getApplicationInfo().packageName;
                // The init reply is applied to the session before the license request is built,
                // and clientResponse is reused to hold the new request bytes.
                client.processActivationResponse(activationSession, response.getData());
                clientResponse = client.getLicenseRequest(activationSession, secureSettingValue.getBytes(), packageName.getBytes());
                // A fresh Bundle for the second request that carries the profileIdTag value, the
                // id from the init reply and the license request bytes.
                bundle = new Bundle();
                bundle.putString(profileIdTag, data.getString(profileIdTag));
                // decode the key of the init response id
                short idKey = (short) (RandomSeeds.nextIntState() ^ 0xffffa81a);
                int[] idChars = new int["".length()];
                StringCursor idCursor = new StringCursor("");
                int idLength = 0;
                while (idCursor.hasNext()) {
                    int codePoint = idCursor.next();
                    CharDecoder decoder = CharDecoder.forChar(codePoint);
                    int value = decoder.toValue(codePoint);
                    int doubled = idKey;
                    int carry = idKey;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // doubled is 2 * idKey, and (doubled & idKey) + (doubled | idKey) is 3 *
                    // idKey, so each code point loses 3 * idKey + index; with idKey 1, the
                    // character at index 2 drops by 5.
                    idChars[idLength] = decoder.fromValue(value - ((doubled & idKey) + (doubled | idKey) + idLength));
                    idLength = (idLength & 1) + (idLength | 1);
                }
                bundle.putString(new String(idChars, 0, idLength), response.getId());
                int licenseRequestSeed = RandomSeeds.nextIntState();
                bundle.putByteArray(SystemUtils.decryptString("",
                        (short) (~-25359 & licenseRequestSeed | ~licenseRequestSeed & ~0x630e)), clientResponse);
            } else {
                int errorSeed = SeedVault.nextIntState();
                int errorSeed2 = SeedVault.nextIntState();
                throw new IllegalArgumentException(SystemUtils.decryptStringPair("",
                        (short) ((errorSeed | 0x1664) & (~errorSeed | ~5732)),
                        (short) ((errorSeed2 | 0x21ef) & (~errorSeed2 | ~8687))));
            }
            // Second round trip, whose reply is read as an ActivationLicenseResponse under another
            // decoded key.
            responseBundle = NetworkEngine.getInstance(context).getModule(NetworkRequest.ACTIVATE_LICENSE).execute(context, bundle);
            int activationSeed = RandomBits.nextIntState();
            String activationKey = StringUnscrambler.decode("",
                    (short) ((activationSeed | 0xffffa982) & (~activationSeed | ~-22142)),
                    (short) (RandomBits.nextIntState() ^ 0xffffa8de));
            ActivationLicenseResponse activationLicenseResponse = responseBundle.getParcelable(activationKey);
            // Only a reply carrying both data and id is decrypted and verified by the client;
            // clientResponse then holds the license bytes handed to LkmsLicense.
            if (activationLicenseResponse != null && activationLicenseResponse.getData() != null && activationLicenseResponse.getId() != null)
                clientResponse = client.decryptVerifyLicenseResponse(activationSession, activationLicenseResponse.getData());
            else {
                int errorSeed = RandomSeeds.nextIntState();
                throw new IllegalArgumentException(TextCipher.decodeSingle("",
                        (short) ((errorSeed | 0xfffff0e5) & (~errorSeed | ~-3867))));
            }
            byte[] profileId = activationSession.getProfileId();
            // new String(byte[]) decodes the session's profile id with the platform default
            // charset.
            String profileIdString = new String(profileId);
            LicenseStatus status = activationLicenseResponse.getStatus();
            // The license id comes from the activation reply, not from the init reply id sent
            // earlier.
            return new LkmsLicense(activationLicenseResponse.getId(), profileIdString, status, clientResponse);
        }
        catch (GeneralSecurityException | IllegalArgumentException e) {
            // Security errors and every IllegalArgumentException raised inside the try become an
            // LkmsServiceException with a decoded message, and the caught exception is not
            // attached.
            int serviceSeed = RandomBits.nextIntState();
            throw new LkmsServiceException(ReflectiveCipherHelper.unscrambleText("",
                    (short) (~-10586 & serviceSeed | ~serviceSeed & ~0x2959)));
        } catch (com.zenlania.lkms.shared.exception.LkmsException lkmsException) {
            // The library exception of the same simple name is rewrapped as the imported
            // LkmsException type, keeping its message and cause.
            throw new LkmsException(lkmsException.getMessage(), lkmsException.getCause());
        }
    }
}
