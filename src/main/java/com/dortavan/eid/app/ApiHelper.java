/*
 * Declares the Retrofit service used for U2F enrollment and authentication: fetching challenges
 * and metadata, posting token responses and claims, sending encrypted claims, and reading a public
 * key. getAPI looks up an ApiProvider through Koin and asks it to build an implementation of
 * ApiInterface, so callers work only with the returned Call objects. Every endpoint takes its
 * address through @Url, so the caller supplies the full or relative URL on each call. A static
 * initializer builds three string constants character by character from keys taken from seed
 * helper classes.
 */
package com.dortavan.eid.app;

import com.google.gson.JsonObject;
import com.dramevik.mobileid.common.http.ApiProvider;
import com.dortavan.eid.model.ChallengeResponse;
import com.dortavan.eid.model.U2fMetaData;
import com.dortavan.eid.model.U2fOperationResult;

import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

import app.reflect.CharReader;
import decoder.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomBits;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.Transform;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public class ApiHelper {

    /**
     * The three suffix constants are final and are assigned exactly once, in the static block
     * below, before any code can read them.
     */
    public static final String SUFFIX_CLAIMS_PUBLIC_KEY;
    public static final String SUFFIX_CLAIMS_GLUU3;
    public static final String SUFFIX_CLAIMS_ENCRYPT;

    // Decodes the obfuscated constants at class load.
    static {
        // The seed and the mask are fixed bitwise expressions. The offset and factor are then cut
        // to short, so the keys used in the loop are 16-bit values that widen back to int in the
        // arithmetic.
        int publicKeySeed = ~-660046567 & 0x2757f321 | ~660075297 & 0xd8a87d19;
        int publicKeyState = SeedRandom.nextIntState();
        int publicKeyMask = (0x2071ade | 0x9e7e049e) & (~34020062 | ~-1635908450);
        int publicKeyStep = publicKeyMask ^ publicKeyState;
        short publicKeyOffset = (short) (MersenneRandom.computeSeed() ^ publicKeySeed);
        short publicKeyFactor = (short) (MersenneRandom.computeSeed() ^ publicKeyStep);
        // The array is sized from the same literal the reader walks, and the String is built from
        // only the first publicKeyLength entries that the loop fills.
        int[] publicKeyCodes = new int["".length()];
        CharReader publicKeyReader = new CharReader("");
        int publicKeyLength = 0;
        while (publicKeyReader.hasNext()) {
            int code = publicKeyReader.nextChar();
            // For each character a Transform is chosen, the character is turned into a number, a
            // per-position key is subtracted, and decode yields the code point stored. With a
            // factor of 3 and an offset of 5, index 2 subtracts (2*3)^5 = 3.
            Transform transform = Transform.forChar(code);
            int value = transform.measure(code);
            publicKeyCodes[publicKeyLength] = transform.decode(value - ((publicKeyLength * publicKeyFactor) ^ publicKeyOffset));
            publicKeyLength++;
        }
        SUFFIX_CLAIMS_PUBLIC_KEY = new String(publicKeyCodes, 0, publicKeyLength);

        // Unlike the loop above, this key comes from KeyTable.table, cycling by position, and is
        // XORed with the offset plus the index.
        int gluuState = SeedVault.getCachedHashCode();
        int gluuSeed = ~-45180359 & 0x53e7ce6a | ~1407700586 & 0xfd4e9a39;
        short gluuOffset = (short) (StateMixer.getCachedHashCode() ^ (gluuState ^ gluuSeed));
        int[] gluuCodes = new int["".length()];
        CharReader gluuReader = new CharReader("");
        int gluuLength = 0;
        while (gluuReader.hasNext()) {
            int code = gluuReader.nextChar();
            Transform transform = Transform.forChar(code);
            int value = transform.measure(code);
            short[] table = KeyTable.table;
            // The modulo wraps the index around the table. With a table of 4 entries, index 5 uses
            // entry 1. An empty table would make the modulo throw ArithmeticException during class
            // load.
            short key = table[gluuLength % table.length];
            gluuCodes[gluuLength] = transform.decode(value - (key ^ (gluuOffset + gluuLength)));
            gluuLength++;
        }
        SUFFIX_CLAIMS_GLUU3 = new String(gluuCodes, 0, gluuLength);

        // This loop combines both schemes: a cycling table entry XORed with index times factor
        // plus offset.
        int encryptSeed = StateMixer.getCachedHashCode() ^ (0x561e8ba3 ^ 0xdc030feb);
        int encryptStep = RandomBits.intSeed() ^ 0xc9081def;
        short encryptOffset = (short) (MixRandom.nextInt() ^ encryptSeed);
        short encryptFactor = (short) (MixRandom.nextInt() ^ encryptStep);
        int[] encryptCodes = new int["".length()];
        CharReader encryptReader = new CharReader("");
        int encryptLength = 0;
        while (encryptReader.hasNext()) {
            int code = encryptReader.nextChar();
            Transform transform = Transform.forChar(code);
            int value = transform.measure(code);
            short[] table = KeyTable.table;
            encryptCodes[encryptLength] = transform.decode(value - (table[encryptLength % table.length] ^ (encryptLength * encryptFactor + encryptOffset)));
            encryptLength++;
        }
        SUFFIX_CLAIMS_ENCRYPT = new String(encryptCodes, 0, encryptLength);
    }

    public interface ApiInterface {
        @FormUrlEncoded
        @POST
        Call<U2fOperationResult> sendChallengeToken(@Url String url, @Field("tokenResponse") String tokenResponse);

        @FormUrlEncoded
        @POST
        Call<ResponseBody> sendAuthClaimsToBrokerGluu3(@Url String url, @Field("jwt") String jwt, @Field("sessionState") String sessionState);

        /**
         * The JsonObject is serialized as the request body by the provider's converter. The three
         * headers travel alongside it, and the reply is parsed into an untyped Object.
         */
        @PUT
        Call<Object> encryptedClaims(@Url String url, @Body JsonObject jsonObject, @Header("x-push-message-id") String pushMessageId, @Header("ApiKey") String apiKey, @Header("stateId") String stateId);

        @GET
        Call<ChallengeResponse> getEnrollChallenge(@Url String url, @Query("application") String application, @Query("username") String username, @Query("enrollment_code") String enrollmentCode);

        @GET
        Call<ChallengeResponse> getAuthenticateChallengeGluu3(@Url String url, @Query("application") String application, @Query("session_id") String sessionId, @Query("keyhandle") String keyHandle);

        @GET
        Call<U2fMetaData> getU2fMetadata(@Url String url);

        /**
         * The raw ResponseBody is returned for the caller to read and parse, and the caller must
         * close it to release the connection.
         */
        @GET
        Call<ResponseBody> getPublicKey(@Url String url, @Header("stateId") String stateId, @Header("ApiKey") String apiKey);
    }

    /**
     * On each call the ApiProvider is looked up in Koin and asked for a service. Koin must have an
     * ApiProvider definition before this runs.
     */
    public static ApiInterface getAPI() {
        return KoinJavaComponent.<ApiProvider>get(ApiProvider.class).createService(ApiInterface.class);
    }
}
