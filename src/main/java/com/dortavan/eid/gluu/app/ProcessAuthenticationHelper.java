/*
 * Runs one U2F approval against a Gluu server and reports the outcome as a Result.
 * onOxPushApproveRequest fetches the server's U2F metadata, asks for a challenge for each key
 * handle the keystore holds for the metadata issuer, and passes the last challenge received to
 * onChallengeReceived. That method signs the challenge, notifies a broker, and then calls
 * finishSendingClaims to post the signed response and check the server's reply. The fields carry
 * state between these steps, so they must run in that order. Every failure becomes a
 * Result.Failure with a distinct numeric code through prepareErrorResult.
 */
package com.dortavan.eid.gluu.app;

import com.dramevik.mobileid.common.configuration.Settings;
import com.dramevik.mobileid.common.http.Authorization;
import com.dramevik.mobileid.common.models.Result;
import com.dortavan.eid.app.ApiHelper;
import com.dortavan.eid.app.EIDApp;
import com.dortavan.eid.gluu.u2f.v2.exception.U2FException;
import com.dortavan.eid.model.ChallengeResponse;
import com.dortavan.eid.model.TokenResponse;
import com.dortavan.eid.model.U2fMetaData;
import com.dortavan.eid.model.U2fOperationResult;
import com.dortavan.eid.utils.EncodeUtils;
import com.dortavan.eid.utils.LogUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.apache.commons.codec.binary.StringUtils;
import org.koin.java.KoinJavaComponent;

import textcodec.CharMapper;
import textcodec.CodePointReader;
import textcodec.KeySeed;
import textcodec.KeyTable;
import textcodec.LabelCipher;
import textcodec.MaskSeed;
import textcodec.MessageCipher;
import textcodec.NoiseSeed;
import textcodec.OffsetSeed;
import textcodec.PhraseCipher;
import textcodec.SaltSeed;
import textcodec.ShiftSeed;
import textcodec.StringCipher;
import textcodec.TableSeed;
import textcodec.TextCipher;
import textcodec.WordCipher;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each instance serves one approval: the constructor sets the session and JWT, and the later
 * fields are filled in as the steps run.
 */
public class ProcessAuthenticationHelper {
    /**
     * Assigned once in the static initializer and used as the log tag for every debugOut call
     * here.
     */
    public static String TAG = "";

    /**
     * Taken from the metadata after a successful fetch; used for both the challenge request and
     * the signed-response post.
     */
    public String u2fEndpoint;
    /**
     * Passed unchanged to the challenge request and to the broker call.
     */
    public String mSessionState;
    /**
     * Stays null until the metadata call succeeds; its issuer selects the key handles, is passed
     * to the signer, and is logged on approval.
     */
    public U2fMetaData u2fMetaData;
    /**
     * Only its origin value is read, and only to send it to the broker.
     */
    public Authorization jwt;
    /**
     * Written by onChallengeReceived from the signer; finishSendingClaims posts its response and
     * compares its challenge with the server's reply.
     */
    public TokenResponse tokenResponse;

    static {
        // Two separate seed reads give the two 16-bit keys that TextCipher.decode needs; the casts
        // to short drop the upper bits.
        int tagSeed = KeySeed.value();
        int tagSeed2 = KeySeed.value();
        TAG = TextCipher.decode("", (short) (~-13532 & tagSeed | ~tagSeed & ~0x34db),
                (short) ((tagSeed2 | 0xffffdad5) & (~tagSeed2 | ~-9515)));
    }

    /**
     * Only stores its arguments; no network work happens here, and the metadata, endpoint and
     * token stay null until onOxPushApproveRequest runs.
     */
    public ProcessAuthenticationHelper(String sessionState, Authorization value) {
        mSessionState = sessionState;
        jwt = value;
    }

    /**
     * Blocks while it performs up to three kinds of HTTP calls in sequence: metadata, one
     * challenge per key handle, then signing and posting through onChallengeReceived. Returns the
     * first failure met, or a success.
     */
    public Result onOxPushApproveRequest() {
        // Settings are looked up in the Koin container on every call, so the current environment's
        // Gluu URL is used.
        Settings settings = KoinJavaComponent.get(Settings.class);
        String gluuUrl = settings.getEnvironment().getGluuUrl();

        // decode the obfuscated metadata path
        int urlSeed = ShiftSeed.value();
        // The key and step come from two seed reads. Each code point is mapped to a value, lowered
        // by urlKey XOR (index * urlStep), and mapped back; index 0 subtracts urlKey alone, while
        // index 3 subtracts urlKey ^ (3 * urlStep).
        short urlKey = (short) (~21827 & urlSeed | ~urlSeed & 0x5543);
        short urlStep = (short) (ShiftSeed.value() ^ 0x3e81);
        // Sized by the source's char length; a string never has more code points than chars, so
        // urlIndex stays in bounds and only its first urlIndex entries are used.
        int[] urlChars = new int["".length()];
        CodePointReader urlReader = new CodePointReader("");
        int urlIndex = 0;
        while (urlReader.hasNext()) {
            int codePoint = urlReader.next();
            CharMapper mapper = CharMapper.forCode(codePoint);
            int value = mapper.toValue(codePoint);
            int shift = urlIndex * urlStep;
            urlChars[urlIndex] = mapper.fromValue(value - (urlKey ^ shift));
            urlIndex++;
        }
        // The built path is appended straight to the Gluu URL with no separator added between
        // them.
        String metadataUrl = gluuUrl + new String(urlChars, 0, urlIndex);

        // In this loop the per-character key is a KeyTable entry chosen by position modulo the
        // table length, XORed with logKey + index. For example, with a four-entry table, index 5
        // uses entry 1 mixed with logKey + 5.
        int logSeed = TableSeed.value();
        short logKey = (short) (~28394 & logSeed | ~logSeed & 0x6eea);
        int[] logChars = new int["".length()];
        CodePointReader logReader = new CodePointReader("");
        int logIndex = 0;
        while (logReader.hasNext()) {
            int codePoint = logReader.next();
            CharMapper mapper = CharMapper.forCode(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTable.values;
            short tableKey = table[logIndex % table.length];
            int mix = logKey + logIndex;
            logChars[logIndex] = mapper.fromValue(value - (tableKey ^ mix));
            logIndex++;
        }
        LogUtils.debugOut(TAG, new String(logChars, 0, logIndex) + metadataUrl);

        // execute() runs the request synchronously on the calling thread.
        final Call<U2fMetaData> getU2fMetaData = ApiHelper.getAPI().getU2fMetadata(metadataUrl);
        try {
            Response<U2fMetaData> response = getU2fMetaData.execute();

            // A non-2xx reply ends the method with code 60544 and no exception attached.
            if (response.isSuccessful()) {
                u2fMetaData = response.body();
            } else {
                // Here each code point is raised by failKey + index, so index 2 adds failKey + 2.
                short failKey = (short) (KeySeed.value() ^ 0xffff925e);
                int[] failChars = new int["".length()];
                CodePointReader failReader = new CodePointReader("");
                int failIndex = 0;
                while (failReader.hasNext()) {
                    int codePoint = failReader.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    failChars[failIndex] = mapper.fromValue(failKey + failIndex + value);
                    failIndex++;
                }
                return prepareErrorResult(new String(failChars, 0, failIndex), null, 60544);
            }
        } catch (IOException e) {
            // Network or I/O failure during the metadata call gives code 60545 and keeps the
            // exception.
            int errorSeed = SaltSeed.value();
            return prepareErrorResult(LabelCipher.decode("", (short) (~25562 & errorSeed | ~errorSeed & 0x63da)), e, 60545);
        }
        // Kept in a field because finishSendingClaims posts to the same endpoint later.
        u2fEndpoint = u2fMetaData.authenticationEndpoint;

        // Same table-based scheme as the log text, but mixing index * endpointStep + endpointKey
        // with the table entry.
        int endpointSeed = OffsetSeed.value();
        short endpointKey = (short) ((endpointSeed | 0xffffea7a) & (~endpointSeed | ~-5510));
        int endpointSeed2 = OffsetSeed.value();
        short endpointStep = (short) ((endpointSeed2 | 0xffffb1c2) & (~endpointSeed2 | ~-20030));
        int[] endpointChars = new int["".length()];
        CodePointReader endpointReader = new CodePointReader("");
        int endpointIndex = 0;
        while (endpointReader.hasNext()) {
            int codePoint = endpointReader.next();
            CharMapper mapper = CharMapper.forCode(codePoint);
            int value = mapper.toValue(codePoint);
            short[] table = KeyTable.values;
            short tableKey = table[endpointIndex % table.length];
            int mix = endpointIndex * endpointStep + endpointKey;
            endpointChars[endpointIndex] = mapper.fromValue(value - (mix ^ tableKey));
            endpointIndex++;
        }
        LogUtils.debugOut(TAG, new String(endpointChars, 0, endpointIndex));

        Result result;
        ChallengeResponse challenge = null;
        // Sends one challenge request per stored key handle for the issuer. Each success
        // overwrites challenge, so the one signed comes from the last handle, and any failing
        // handle ends the whole method at once.
        for (byte[] keyHandle : EIDApp.getKeystore().getKeyHandlesByIssuer(u2fMetaData.issuer)) {
            // The raw key handle is sent as base64url text.
            String keyhandleHex = EncodeUtils.base64UrlEncode(keyHandle);

            final Call<ChallengeResponse> getChallenge = ApiHelper.getAPI().getAuthenticateChallengeGluu3(u2fEndpoint, u2fMetaData.issuer, mSessionState, keyhandleHex);
            try {
                Response<ChallengeResponse> response = getChallenge.execute();
                if (response.isSuccessful()) {
                    challenge = response.body();
                } else {
                    // Each code point is lowered by failKey + index.
                    int failSeed = ShiftSeed.value();
                    short failKey = (short) (~16751 & failSeed | ~failSeed & 0x416f);
                    int[] failChars = new int["".length()];
                    CodePointReader failReader = new CodePointReader("");
                    int failIndex = 0;
                    while (failReader.hasNext()) {
                        int codePoint = failReader.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        failChars[failIndex] = mapper.fromValue(mapper.toValue(codePoint) - (failKey + failIndex));
                        failIndex++;
                    }
                    return prepareErrorResult(new String(failChars, 0, failIndex), null, 60542);
                }

                // A 2xx reply with no body gives code 60501.
                if (challenge == null) {
                    return prepareErrorResult(MessageCipher.decode("", (short) (NoiseSeed.value() ^ 0xffffbb96)), null, 60501);
                }
            } catch (IOException e) {
                short errorKey = (short) (NoiseSeed.value() ^ 0xffffd60c);
                int errorSeed = NoiseSeed.value();
                return prepareErrorResult(PhraseCipher.decode("", errorKey, (short) (~-12206 & errorSeed | ~errorSeed & ~0x2fad)), e, 60543);
            }
        }

        // Reached with null only when the keystore has no handles for the issuer, since every loop
        // pass either sets challenge or returns.
        if (challenge == null) {
            int missingSeed = OffsetSeed.value();
            return prepareErrorResult(WordCipher.decode("", (short) ((missingSeed | 0xfffff0de) & (~missingSeed | ~-3874))), null, 60502);
        }

        // Any exception while signing or posting, including U2FException, becomes code 60503.
        try {
            result = onChallengeReceived(challenge);
        } catch (Exception e) {
            int errorSeed = MaskSeed.value();
            int errorSeed2 = MaskSeed.value();
            return prepareErrorResult(MessageCipher.unmask("", (short) (~-29968 & errorSeed | ~errorSeed & ~0x750f),
                    (short) ((errorSeed2 | 0xffffc165) & (~errorSeed2 | ~-16027))), e, 60503);
        }
        // A Failure from the later steps is passed back unchanged so its own code survives;
        // otherwise a new success is returned.
        if (result instanceof Result.Failure) {
            return result;
        }
        return prepareSuccessResult("");
    }

    /**
     * Signs the challenge with the software device, tells the broker about the session, and, only
     * if the broker accepts, posts the signed response through finishSendingClaims.
     */
    private Result onChallengeReceived(final ChallengeResponse challenge) throws U2FException {
        // here, we receive the challenge. if successful, sign and send it
        tokenResponse = EIDApp.getSoftwareDevice().sign(challenge, u2fMetaData.issuer);
        // A null signature stops the flow with code 60506 before any network call.
        if (tokenResponse == null) {
            int signSeed = MaskSeed.value();
            int signSeed2 = MaskSeed.value();
            return prepareErrorResult(LabelCipher.reveal("", (short) ((signSeed | 0xffffbc62) & (~signSeed | ~-17310)),
                    (short) (~-17809 & signSeed2 | ~signSeed2 & ~0x4590)), null, 60506);
        }

        // The broker URL is built from the base URL, not the Gluu URL used above.
        String baseUrl = KoinJavaComponent.<Settings>get(Settings.class).getEnvironment().getBaseUrl();
        int pathSeed = KeySeed.value();
        int pathSeed2 = KeySeed.value();
        String serverUrl = baseUrl + MessageCipher.reveal("", (short) (~-13086 & pathSeed | ~pathSeed & ~0x331d),
                (short) (~-11259 & pathSeed2 | ~pathSeed2 & ~0x2bfa));

        // Sends the JWT origin value and the session state; the broker's response body is never
        // read.
        final Call<ResponseBody> gluu3Response = ApiHelper.getAPI().sendAuthClaimsToBrokerGluu3(serverUrl, jwt.getOriginValue(), mSessionState);
        try {
            Response<ResponseBody> response = gluu3Response.execute();
            if (response.isSuccessful()) {
                // A Failure here is returned as is. A Success is dropped, and the method returns a
                // new success at its end instead.
                Result result = finishSendingClaims();
                if (result instanceof Result.Failure) {
                    return result;
                }
            } else {
                int failSeed = ShiftSeed.value();
                // The key is doubled in the loop, so index i subtracts 2 * failKey + i.
                short failKey = (short) ((failSeed | 0x1863) & (~failSeed | ~6243));
                int[] failChars = new int["".length()];
                CodePointReader failReader = new CodePointReader("");
                int failIndex = 0;
                while (failReader.hasNext()) {
                    int codePoint = failReader.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    int doubled = failKey + failKey;
                    failChars[failIndex] = mapper.fromValue(value - (doubled + failIndex));
                    failIndex++;
                }
                return prepareErrorResult(new String(failChars, 0, failIndex), null, 60540);
            }
        } catch (IOException e) {
            // An I/O failure on the broker call gives code 60541.
            int errorSeed = NoiseSeed.value();
            int errorSeed2 = NoiseSeed.value();
            return prepareErrorResult(StringCipher.reveal("", (short) (~-18299 & errorSeed | ~errorSeed & ~0x477a),
                    (short) (~-29362 & errorSeed2 | ~errorSeed2 & ~0x72b1)), e, 60541);
        }

        return prepareSuccessResult("");
    }

    /**
     * The returned Failure holds only the exception and the code. The exception is null for HTTP
     * and logic failures, and the message text is not stored in the result.
     */
    private Result prepareErrorResult(String errorMsg, Exception exception, int errorCode) {
        int prefixSeed = KeySeed.value();
        short prefixKey = (short) ((prefixSeed | 0xffff9f3e) & (~prefixSeed | ~-24770));
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixIndex = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharMapper mapper = CharMapper.forCode(codePoint);
            // Each prefix code point is raised by index XOR prefixKey.
            prefixChars[prefixIndex] = mapper.fromValue((prefixIndex ^ prefixKey) + mapper.toValue(codePoint));
            prefixIndex++;
        }
        int separatorSeed = SaltSeed.value();
        String separator = LabelCipher.unmask("", (short) ((separatorSeed | 0x1156) & (~separatorSeed | ~4438)));
        // the message is built but not logged
        new StringBuilder().append(new String(prefixChars, 0, prefixIndex)).append(errorMsg)
                .append(separator).append(exception).append(separator).append(errorCode).toString();
        return new Result.Failure<>(exception, errorCode);
    }

    /**
     * Wraps the given string in a Result.Success.
     */
    private Result prepareSuccessResult(String result) {
        int prefixSeed = SaltSeed.value();
        short prefixKey = (short) (~7584 & prefixSeed | ~prefixSeed & 0x1da0);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixIndex = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharMapper mapper = CharMapper.forCode(codePoint);
            int value = mapper.toValue(codePoint);
            // Each code point is raised by twice the key plus its index.
            int doubled = prefixKey + prefixKey;
            prefixChars[prefixIndex] = mapper.fromValue(doubled + prefixIndex + value);
            prefixIndex++;
        }
        // the message is built but not logged
        new StringBuilder().append(new String(prefixChars, 0, prefixIndex)).append(result).toString();
        return new Result.Success<>(result);
    }

    /**
     * Posts the signed response to the U2F endpoint and checks the reply. It needs u2fEndpoint and
     * tokenResponse set first; if they are null, the exception is caught below and gives code
     * 60507.
     */
    private Result finishSendingClaims() {
        try {
            Call<U2fOperationResult> call = ApiHelper.getAPI().sendChallengeToken(u2fEndpoint, tokenResponse.response);

            U2fOperationResult auth;
            try {
                Response<U2fOperationResult> response = call.execute();
                // A non-2xx reply gives code 60548.
                if (!response.isSuccessful()) {
                    short failKey = (short) (OffsetSeed.value() ^ 0xffff880e);
                    int[] failChars = new int["".length()];
                    CodePointReader failReader = new CodePointReader("");
                    int failIndex = 0;
                    while (failReader.hasNext()) {
                        int codePoint = failReader.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        failChars[failIndex] = mapper.fromValue(failKey + failIndex + mapper.toValue(codePoint));
                        failIndex++;
                    }
                    return prepareErrorResult(new String(failChars, 0, failIndex), null, 60548);
                }

                auth = response.body();
                // StringUtils.equals is null-safe and treats two nulls as equal. A null body makes
                // auth.challenge throw, which the outer catch turns into code 60507.
                if (!StringUtils.equals(tokenResponse.challenge, auth.challenge)) {
                    int mismatchSeed = MaskSeed.value();
                    // The server's echoed challenge differs from the signed one, so the operation
                    // is refused with code 60508.
                    return prepareErrorResult(MessageCipher.decode("", (short) ((mismatchSeed | 0xffffff0f) & (~mismatchSeed | ~-241))), null, 60508);
                }
            } catch (IOException e) {
                // An I/O failure on the post gives code 60549.
                return prepareErrorResult(LabelCipher.decode("", (short) (SaltSeed.value() ^ 0x275f)), e, 60549);
            }

            // decode the expected status value
            int statusSeed = KeySeed.value();
            // The expected status is built by lowering each code point by statusKey + index.
            short statusKey = (short) (~-18534 & statusSeed | ~statusSeed & ~0x4865);
            int[] statusChars = new int["".length()];
            CodePointReader statusReader = new CodePointReader("");
            int statusIndex = 0;
            while (statusReader.hasNext()) {
                int codePoint = statusReader.next();
                CharMapper mapper = CharMapper.forCode(codePoint);
                int value = mapper.toValue(codePoint);
                statusChars[statusIndex] = mapper.fromValue(value - (statusKey + statusIndex));
                statusIndex++;
            }
            String expectedStatus = new String(statusChars, 0, statusIndex);

            // The status must equal the built text exactly; a null status never matches a non-null
            // expected value and falls through to rejection.
            if (StringUtils.equals(expectedStatus, auth.status)) {
                int logSeed = SaltSeed.value();
                int logSeed2 = SaltSeed.value();
                String logPrefix = PhraseCipher.decode("", (short) ((logSeed | 0x3ccc) & (~logSeed | ~15564)),
                        (short) (~10847 & logSeed2 | ~logSeed2 & 0x2a5f));
                // The issuer is logged only on approval.
                LogUtils.debugOut(TAG, logPrefix + u2fMetaData.issuer);

                int approvedSeed = MaskSeed.value();
                short approvedKey = (short) (~-12957 & approvedSeed | ~approvedSeed & ~0x329c);
                int[] approvedChars = new int["".length()];
                CodePointReader approvedReader = new CodePointReader("");
                int approvedIndex = 0;
                while (approvedReader.hasNext()) {
                    int codePoint = approvedReader.next();
                    CharMapper mapper = CharMapper.forCode(codePoint);
                    int value = mapper.toValue(codePoint);
                    // The key is tripled, so index i adds 3 * approvedKey + i.
                    int tripled = approvedKey + approvedKey + approvedKey;
                    approvedChars[approvedIndex] = mapper.fromValue(tripled + approvedIndex + value);
                    approvedIndex++;
                }
                String result = new String(approvedChars, 0, approvedIndex);
                // This Success carries the built text, but onChallengeReceived does not pass it on
                // to the caller.
                return prepareSuccessResult(result);
            }

            // For rejection text, each value is lowered by rejectedKey + index and then raised by
            // rejectedStep; at index 1 that is value - (rejectedKey + 1) + rejectedStep.
            short rejectedKey = (short) (ShiftSeed.value() ^ 0x4c45);
            int rejectedSeed = ShiftSeed.value();
            short rejectedStep = (short) ((rejectedSeed | 0x3586) & (~rejectedSeed | ~13702));
            int[] rejectedChars = new int["".length()];
            CodePointReader rejectedReader = new CodePointReader("");
            int rejectedIndex = 0;
            while (rejectedReader.hasNext()) {
                int codePoint = rejectedReader.next();
                CharMapper mapper = CharMapper.forCode(codePoint);
                int value = mapper.toValue(codePoint) - (rejectedKey + rejectedIndex);
                rejectedChars[rejectedIndex] = mapper.fromValue(value + rejectedStep);
                rejectedIndex++;
            }
            // Any status other than the expected one gives code 60505.
            return prepareErrorResult(new String(rejectedChars, 0, rejectedIndex), null, 60505);
        } catch (Exception e) {
            int errorSeed = KeySeed.value();
            int errorSeed2 = KeySeed.value();
            return prepareErrorResult(StringCipher.decode("", (short) ((errorSeed | 0xffff814e) & (~errorSeed | ~-32434)),
                    (short) ((errorSeed2 | 0xffff93e0) & (~errorSeed2 | ~-27680))), e, 60507);
        }
    }
}
