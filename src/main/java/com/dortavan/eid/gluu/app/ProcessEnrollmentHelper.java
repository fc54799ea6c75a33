/*
 * Enrolls a software U2F device against a server whose base URL comes from the injected settings.
 * onOxPushApproveRequest fetches metadata and keeps its registration endpoint, generates a key
 * pair, reads two cache values and requests an enrollment challenge. onChallengeReceived has the
 * software device answer the challenge, and finishSendingClaims posts that token back and checks
 * the reply. The three instance fields carry state between these steps, so the public entry point
 * must run first. Every failure goes through prepareErrorResult, which logs a distinct numeric
 * code and returns an ERROR result.
 */
package com.dortavan.eid.gluu.app;

import com.dramevik.mobileid.common.configuration.Settings;
import com.dortavan.eid.app.ApiHelper;
import com.dortavan.eid.app.EIDApp;
import com.dortavan.eid.gluu.u2f.v2.exception.U2FException;
import com.dortavan.eid.model.ChallengeResponse;
import com.dortavan.eid.model.EnrollResult;
import com.dortavan.eid.model.TokenResponse;
import com.dortavan.eid.model.U2fMetaData;
import com.dortavan.eid.model.U2fOperationResult;
import com.dortavan.eid.utils.LogUtils;

import java.io.IOException;
import java.security.KeyPair;

import org.apache.commons.codec.binary.StringUtils;
import org.koin.java.KoinJavaComponent;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import guard.HashSource;
import guard.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.StateMixer;
import guard.StringDecoder;
import app.reflect.Transform;

import retrofit2.Call;
import retrofit2.Response;

public class ProcessEnrollmentHelper {
    /**
     * Filled from the metadata response; the issuer is later used as the client id for enrollment
     * and in the success log line.
     */
    public U2fMetaData u2fMetaData;
    /**
     * Registration endpoint taken from the metadata; used both for the challenge request and for
     * posting the signed token.
     */
    public String u2fEndpoint;
    /**
     * Set by onChallengeReceived before finishSendingClaims reads its response and challenge, so
     * that order of calls is required.
     */
    public TokenResponse tokenResponse;
    /**
     * Computed once when the class is initialised and used as the log tag for every debug and
     * error line.
     */
    public static String TAG;

    static {
        TAG = "";
        // String constants are stored encoded and decoded character by character at runtime
        short key = (short) (RandomSeeds.getCachedHash() ^ 0xffffe636);
        short step = (short) (RandomSeeds.getCachedHash() ^ 0xffffe496);
        // The array is sized to the literal's length, and new String(codes, 0, i) uses only the
        // entries the loop actually wrote.
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.forChar(c);
            // Each decoded code is shifted down by key plus its index and then by step; for
            // example with key 5, step 1 and index 2, a decoded 100 becomes 100 - 7 - 1 = 92.
            codes[i] = transform.encode(transform.decode(c) - (key + i) - step);
            i++;
        }
        TAG = new String(codes, 0, i);
    }

    /**
     * Posts the token JWT synchronously to the registration endpoint and turns the reply into a
     * result.
     */
    private EnrollResult finishSendingClaims() {
        try {
            String tokenResponseJwt = tokenResponse.response;
            Call<U2fOperationResult> call = ApiHelper.getAPI().sendChallengeToken(u2fEndpoint, tokenResponseJwt);

            U2fOperationResult u2fOperationResult;
            try {
                Response<U2fOperationResult> response = call.execute();
                // A non-2xx reply returns error 60352 without reading the body.
                if (!response.isSuccessful()) {
                    String s7 = AppUtils.decodeText("", (short) (RandomBits.intSeed() ^ 0xffff9008));
                    return prepareErrorResult(s7, null, 60352);
                }
                u2fOperationResult = response.body();
                // StringUtils.equals is null-safe; the challenge echoed by the server must match
                // the one the device signed, otherwise error 60329.
                if (!StringUtils.equals(tokenResponse.challenge, u2fOperationResult.challenge)) {
                    short key = (short) (MixRandom.nextInt() ^ 0xffffa9d1);
                    short step = (short) (MixRandom.nextInt() ^ 0xffff9fce);
                    String mismatch = AppUtils.decodeTextWithKeys("", key, step);
                    return prepareErrorResult(mismatch, null, 60329);
                }
            } catch (IOException e) {
                short key = (short) (RandomSource.nextInt() ^ 0x7bd);
                int[] codes = new int["".length()];
                CharReader reader = new CharReader("");
                int i7 = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    Transform transform = Transform.forChar(c);
                    codes[i7] = transform.encode(key + key + i7 + transform.decode(c));
                    i7++;
                }
                String s7 = new String(codes, 0, i7);
                return prepareErrorResult(s7, e, 60353);
            }

            short key = (short) (SeedRandom.nextIntState() ^ 0xfffff83e);
            short step = (short) (SeedRandom.nextIntState() ^ 0xffffcd2e);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int i4 = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                Transform transform = Transform.forChar(c);
                short[] table = KeyTable.table;
                short tableValue = table[i4 % table.length];
                // The per-position offset is 2*key + i4*step, XORed with the table entry at i4
                // modulo the table length; with key 3, step 2 and i4 1, mixed is 8.
                int mixed = key + key + i4 * step;
                codes[i4] = transform.encode((tableValue ^ mixed) + transform.decode(c));
                i4++;
            }
            String status = new String(codes, 0, i4);
            // Only a status equal to the built string counts as success; the issuer is logged
            // before the SUCCESS result is returned.
            if (StringUtils.equals(status, u2fOperationResult.status)) {
                String logPrefix = CodecUtils.decodeWithOffset("", (short) (SeedRandom.nextIntState() ^ ~0x260b));
                LogUtils.debugOut(TAG, logPrefix + u2fMetaData.issuer);

                short successKey = (short) (StateMixer.getCachedHashCode() ^ 0x14bf);
                short successStep = (short) (StateMixer.getCachedHashCode() ^ 0x346b);
                return prepareSuccessResult(CodecUtils.decodeWithKeys("", successKey, successStep));
            }
            // Any other status yields error 60326.
            String context = ReflectiveCipherHelper.unscrambleString("", (short) (RandomSeeds.getCachedHash() ^ ~0x2610));
            return prepareErrorResult(context, null, 60326);
        } catch (Exception e) {
            short obfuscateDefaultPrivate = (short) (RandomSource.nextInt() ^ 0x2245);
            short obfuscateUpdatePrivate = (short) (RandomSource.nextInt() ^ 0x3ca0);
            return prepareErrorResult(NetUtil.decodeWithKey("", obfuscateDefaultPrivate, obfuscateUpdatePrivate), e, 60328);
        }
    }

    /**
     * Asks the software device to enroll with the challenge, key pair and client id. A
     * U2FException propagates to the caller, which reports it as 60330.
     */
    private EnrollResult onChallengeReceived(ChallengeResponse challenge, KeyPair keyPair, String clientId) throws U2FException {
        tokenResponse = EIDApp.getSoftwareDevice().enroll(challenge, keyPair, clientId);
        // A null token stops here with 60327, before any network call.
        if (tokenResponse == null) {
            String s7 = SecurityUtils.decodeName("", (short) (RandomSeeds.getCachedHash() ^ 0xffffb7e5));
            return prepareErrorResult(s7, null, 60327);
        }

        return finishSendingClaims();
    }

    /**
     * Logs a built prefix plus the message, with the exception and local code, through
     * LogUtils.errorOut. The returned result holds only the message and 0, so the local code
     * reaches the log alone.
     */
    private EnrollResult prepareErrorResult(String userReadableError, Exception realException, int localErrorCode) {
        short key = (short) (RandomSeeds.getCachedHash() ^ 0xffffabad);
        short step = (short) (RandomSeeds.getCachedHash() ^ ~0x5584);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int i8 = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.forChar(c);
            short[] table = KeyTable.table;
            short tableValue = table[i8 % table.length];
            int mixed = i8 * step + key;
            // Subtracts the table entry XOR (i8*step + key) from each decoded code, cycling
            // through the table by index.
            codes[i8] = transform.encode(transform.decode(c) - (tableValue ^ mixed));
            i8++;
        }
        String s7 = new String(codes, 0, i8);
        LogUtils.errorOut(TAG, s7 + userReadableError, realException, null, localErrorCode);
        return new EnrollResult(EnrollResult.Status.ERROR, userReadableError, 0);
    }

    private EnrollResult prepareSuccessResult(String userReadableMessage) {
        return new EnrollResult(EnrollResult.Status.SUCCESS, userReadableMessage, 0);
    }

    /**
     * Public entry point that runs the whole enrollment and returns SUCCESS or ERROR. Its network
     * calls use execute(), so the calling thread blocks.
     */
    public EnrollResult onOxPushApproveRequest() {
        // The key-pair error text is built up front because both catch branches of key generation
        // share it.
        short keyPairKey = (short) (MersenneRandom.computeSeed() ^ 0xffff8e4f);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int i9 = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.forChar(c);
            // The offset is keyPairKey XOR index; with key 6 and index 3 it is 5.
            codes[i9] = transform.encode(transform.decode(c) - (keyPairKey ^ i9));
            i9++;
        }
        String keyPairError = new String(codes, 0, i9);
        // Base URL is resolved from the Settings instance held by Koin; the built path is appended
        // to form the metadata URL.
        String gluuUrl = KoinJavaComponent.<Settings>get(Settings.class).getEnvironment().getGluuUrl();
        StringBuilder sb = new StringBuilder();
        sb.append(gluuUrl);

        short pathKey = (short) (SeedRandom.nextIntState() ^ 0xffffd1af);
        int[] codes2 = new int["".length()];
        CharReader reader2 = new CharReader("");
        int i10 = 0;
        while (reader2.hasNext()) {
            int c = reader2.next();
            Transform transform = Transform.forChar(c);
            codes2[i10] = transform.encode(transform.decode(c) - (pathKey + i10));
            i10++;
        }
        sb.append(new String(codes2, 0, i10));
        String metadataUrl = sb.toString();

        StringBuilder sb2 = new StringBuilder();
        short logKey = (short) (MixRandom.nextInt() ^ 0xffffc338);
        short logStep = (short) (MixRandom.nextInt() ^ 0xffffbc5e);
        int[] codes3 = new int["".length()];
        CharReader reader3 = new CharReader("");
        int i11 = 0;
        while (reader3.hasNext()) {
            int c = reader3.next();
            Transform transform = Transform.forChar(c);
            codes3[i11] = transform.encode(logKey + i11 + transform.decode(c) - logStep);
            i11++;
        }
        sb2.append(new String(codes3, 0, i11));
        sb2.append(metadataUrl);
        LogUtils.debugOut(TAG, sb2.toString());
        Call<U2fMetaData> call = ApiHelper.getAPI().getU2fMetadata(metadataUrl);
        try {
            Response<U2fMetaData> response = call.execute();
            if (!response.isSuccessful()) {
                String s7 = CodecUtils.decodeWithOffset("", (short) (SeedRandom.nextIntState() ^ 0xffffed69));
                return prepareErrorResult(s7, null, 60348);
            }
            u2fMetaData = response.body();
        } catch (IOException e4) {
            short metadataKey = (short) (StateMixer.getCachedHashCode() ^ 0x147f);
            short metadataStep = (short) (StateMixer.getCachedHashCode() ^ 0x63ed);
            return prepareErrorResult(CodecUtils.decodeWithKeys("", metadataKey, metadataStep), e4, 60349);
        }

        // The endpoint is read only after metadata was stored; every earlier failure has already
        // returned.
        u2fEndpoint = u2fMetaData.registrationEndpoint;
        short endpointKey = (short) (RandomSeeds.getCachedHash() ^ ~0xb30);
        int[] codes4 = new int["".length()];
        CharReader reader4 = new CharReader("");
        int i14 = 0;
        while (reader4.hasNext()) {
            int c = reader4.next();
            Transform transform = Transform.forChar(c);
            // The offset is three times endpointKey plus the index, added to each decoded code.
            codes4[i14] = transform.encode(endpointKey + endpointKey + endpointKey + i14 + transform.decode(c));
            i14++;
        }
        LogUtils.debugOut(TAG, new String(codes4, 0, i14));
        KeyPair keyPair;
        // A U2FException keeps its own localErrorCode in the log; any other exception is logged
        // with -1.
        try {
            KeyGeneratorTemp.INSTANCE.generate();
            keyPair = EIDApp.getSoftwareDevice().generateKeyPair();
        } catch (U2FException u2fException) {
            return prepareErrorResult(keyPairError, u2fException, u2fException.localErrorCode);
        } catch (Exception e) {
            return prepareErrorResult(keyPairError, e, -1);
        }
        short cacheKey = (short) (StateMixer.getCachedHashCode() ^ 0x44f1);
        short cacheStep = (short) (StateMixer.getCachedHashCode() ^ 0x4834);
        // Two cache values are looked up under keys built at runtime and passed as the last two
        // arguments of the challenge request.
        String firstCacheEntry = EIDApp.getCache().get(StringDecoder.decode("", cacheKey, cacheStep));

        short secondCacheKey = (short) (HashSource.currentHash() ^ 0x2f01);
        int[] codes5 = new int["".length()];
        CharReader reader5 = new CharReader("");
        int i15 = 0;
        while (reader5.hasNext()) {
            int c = reader5.next();
            Transform transform = Transform.forChar(c);
            codes5[i15] = transform.encode(secondCacheKey + i15 + transform.decode(c));
            i15++;
        }
        String secondCacheEntry = EIDApp.getCache().get(new String(codes5, 0, i15));

        Call<ChallengeResponse> enrollChallenge = ApiHelper.getAPI().getEnrollChallenge(this.u2fEndpoint, this.u2fMetaData.issuer, firstCacheEntry, secondCacheEntry);
        ChallengeResponse challenge;
        try {
            Response<ChallengeResponse> challengeResponse = enrollChallenge.execute();
            // A non-success reply gives 60344, a null body gives 60324 and an IOException gives
            // 60345.
            if (!challengeResponse.isSuccessful()) {
                short failKey = (short) (SeedRandom.nextIntState() ^ 0xffff807f);
                short failStep = (short) (SeedRandom.nextIntState() ^ ~0x2a63);
                String failure = AppUtils.decodeTextWithKeys("", failKey, failStep);
                return prepareErrorResult(failure, null, 60344);
            }
            challenge = challengeResponse.body();
            if (challenge == null) {
                short emptyKey = (short) (StateMixer.getCachedHashCode() ^ 0x293d);
                int[] codes8 = new int["".length()];
                CharReader reader8 = new CharReader("");
                int i22 = 0;
                while (reader8.hasNext()) {
                    int c = reader8.next();
                    Transform transform = Transform.forChar(c);
                    short[] table = KeyTable.table;
                    short tableValue = table[i22 % table.length];
                    int mixed = emptyKey + emptyKey;
                    // Since + binds tighter than ^, this is tableValue ^ (2*emptyKey + i22); with
                    // emptyKey 4, i22 1 and table value 3 it gives 3 ^ 9 = 10.
                    codes8[i22] = transform.encode((tableValue ^ mixed + i22) + transform.decode(c));
                    i22++;
                }
                String mr7 = new String(codes8, 0, i22);
                return prepareErrorResult(mr7, null, 60324);
            }
        } catch (IOException e2) {
            short ioKey = (short) (RandomSeeds.getCachedHash() ^ ~0x47b8);
            short ioStep = (short) (RandomSeeds.getCachedHash() ^ ~0x5fe6);
            int[] codes10 = new int["".length()];
            CharReader reader10 = new CharReader("");
            int i28 = 0;
            while (reader10.hasNext()) {
                int c = reader10.next();
                Transform transform = Transform.forChar(c);
                short[] table = KeyTable.table;
                short tableValue = table[i28 % table.length];
                int mixed = ioKey + ioKey + i28 * ioStep;
                codes10[i28] = transform.encode((tableValue ^ mixed) + transform.decode(c));
                i28++;
            }
            return prepareErrorResult(new String(codes10, 0, i28), e2, 60345);
        }

        // finishSendingClaims catches its own exceptions, so this catch mostly sees failures from
        // the device enroll step, reported as 60330.
        try {
            return onChallengeReceived(challenge, keyPair, this.u2fMetaData.issuer);
        } catch (Exception e) {
            short enrollKey = (short) (RandomSource.nextInt() ^ 0x308b);
            short enrollStep = (short) (RandomSource.nextInt() ^ 0x2729);
            int[] codes6 = new int["".length()];
            CharReader reader6 = new CharReader("");
            int i20 = 0;
            while (reader6.hasNext()) {
                int c = reader6.next();
                Transform transform = Transform.forChar(c);
                codes6[i20] = transform.encode(transform.decode(c) - (enrollKey + i20) - enrollStep);
                i20++;
            }
            return prepareErrorResult(new String(codes6, 0, i20), e, 60330);
        }
    }
}
