/*
 * Fetches activation data as raw bytes over HTTP and returns them in a Bundle. execute reads a
 * file name, a base-URL value, an application id and a header value from the incoming Bundle,
 * builds the request path with getPath, and sends a GET through the inherited executeGetBytes with
 * three headers and one query parameter. It then branches on the inherited response code and
 * response object. Every key, header name, path piece and label is built at run time, either by an
 * inline loop or by a helper decode call. Each inline loop maps characters from a CharReader
 * through Transform, shifts each one by an offset mixed from a seed and the character position,
 * and joins the results into a String. TAG is built once at class load and is used as the request
 * tag.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.network.NameValuePair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONObject;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.CodecUtils;
import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.RandomSource;
import app.reflect.SecurityUtils;
import app.reflect.SystemUtils;
import app.reflect.SeedRandom;
import app.reflect.MixRandom;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

/**
 * Bound to NetworkRequest.ACTIVATION_DATA_WITH_APIKEY through the constructor, and the inherited
 * networkRequest.name() feeds the log strings built in execute.
 */
public class ActivationDataWithApiKeyModule extends GenericNetworkModule {
    /**
     * Filled by the static block below when the class loads, so it is set before any execute call;
     * it is not final, so other code can reassign it.
     */
    public static String TAG;

    static {
        TAG = "";
        // The cast to short keeps only the low 16 bits of the XOR, so the seed lies in
        // -32768..32767; later sums such as tagSeed + tagLength are done in int and are not
        // truncated again.
        short tagSeed = (short) (RandomSource.seed() ^ 0x3789);
        // The array has one int slot per source character, so tagLength never passes its size, and
        // new String(codes, 0, length) takes exactly the filled part.
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int c = tagReader.next();
            Transform transform = Transform.forChar(c);
            int code = transform.toCode(c);
            // Keys cycle through KeyTable.KEYS by position: with a 4-key table, index 5 uses
            // KEYS[1]. An empty table would make the modulo throw ArithmeticException.
            short key = KeyTable.KEYS[tagLength % KeyTable.KEYS.length];
            // The subtracted offset mixes the cycled key with seed plus index, so the same input
            // character decodes differently at each position.
            tagCodes[tagLength] = transform.fromCode(code - (key ^ (tagSeed + tagLength)));
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
    }

    public ActivationDataWithApiKeyModule() {
        super(NetworkRequest.ACTIVATION_DATA_WITH_APIKEY);
    }

    @Override
    public Bundle execute(final Context context, final Bundle data) throws LkmsException {
        // Decode the prefix used for the log messages
        short prefixSeed = (short) (MersenneRandom.seed() ^ 0xffffdd4f);
        // Here the position enters as prefixLength * prefixStep + prefixSeed, so index 0 uses only
        // the seed and each later index adds one more step.
        short prefixStep = (short) (MersenneRandom.seed() ^ 0xffffa0cc);
        int[] prefixCodes = new int["".length()];
        CharReader prefixReader = new CharReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int c = prefixReader.next();
            Transform transform = Transform.forChar(c);
            int code = transform.toCode(c);
            short key = KeyTable.KEYS[prefixLength % KeyTable.KEYS.length];
            prefixCodes[prefixLength] = transform.fromCode(code - (key ^ (prefixLength * prefixStep + prefixSeed)));
            prefixLength++;
        }
        final String logPrefix = new String(prefixCodes, 0, prefixLength);
        // result starts as a copy of every entry in data, so each return path hands back the
        // caller's inputs, plus the fetched bytes when the response carries a byte body.
        final Bundle result = new Bundle(data);
        try {
            // The second argument is the default that Bundle.getString returns when the key is
            // absent or mapped to null; getPath then wraps the file name into the request path.
            final String fileName = data.getString(SystemProbe.decodeShifted("", (short) (MixRandom.seed() ^ 0xffffaae7)),
                    ReflectiveCipherHelper.decode("", (short) (RandomBits.seed() ^ 0xffffecad)));
            // getBaseURL receives a value read from data and the path from getPath, and its third
            // argument is passed as null.
            final String baseUrl = this.getBaseURL(data.getString(SecurityUtils.decodePair("",
                    (short) (MixRandom.seed() ^ 0xffffc56d), (short) (MixRandom.seed() ^ 0xffffbcb5))), getPath(fileName), null);
            // Bundle.get plus a cast: a value of another type throws ClassCastException, and a
            // missing key gives null.
            final String applicationId = (String) data.get(ReflectiveCipherHelper.decodeAlt("", (short) (RandomBits.seed() ^ 0xffffc3af)));
            // A missing header value gives null here, and OkHttp's Headers.of rejects null header
            // values with an exception before any request is made.
            final String headerValue = (String) data.get(SystemProbe.decodePair("",
                    (short) (RandomSource.seed() ^ 0x648f), (short) (RandomSource.seed() ^ 0x781c)));
            final List<NameValuePair> params = new ArrayList<>();
            // Because headerMap is a HashMap, when two decoded header names are equal the later
            // put replaces the earlier entry.
            final Map<String, String> headerMap = new HashMap<>();

            // First header name
            short firstNameSeed = (short) (RandomSource.seed() ^ 0x2f1);
            int[] firstNameCodes = new int["".length()];
            CharReader firstNameReader = new CharReader("");
            int firstNameLength = 0;
            while (firstNameReader.hasNext()) {
                int c = firstNameReader.next();
                Transform transform = Transform.forChar(c);
                int code = transform.toCode(c);
                // Unlike the keyed loops, this offset is just seed plus position, with no KeyTable
                // entry.
                firstNameCodes[firstNameLength] = transform.fromCode(firstNameSeed + firstNameLength + code);
                firstNameLength++;
            }
            final String firstName = new String(firstNameCodes, 0, firstNameLength);

            // First header value
            short firstValueSeed = (short) (MixRandom.seed() ^ 0xffffb7b2);
            int[] firstValueCodes = new int["".length()];
            CharReader firstValueReader = new CharReader("");
            int firstValueLength = 0;
            while (firstValueReader.hasNext()) {
                int c = firstValueReader.next();
                Transform transform = Transform.forChar(c);
                int code = transform.toCode(c);
                short key = KeyTable.KEYS[firstValueLength % KeyTable.KEYS.length];
                // The seed is doubled before the position is added, then XORed with the cycled key
                // and added to the character code.
                firstValueCodes[firstValueLength] = transform.fromCode(code + (key ^ (firstValueSeed + firstValueSeed + firstValueLength)));
                firstValueLength++;
            }
            final String firstValue = new String(firstValueCodes, 0, firstValueLength);
            headerMap.put(firstName, firstValue);

            // A helper decode with two 16-bit seeds produces this header name instead of an inline
            // loop.
            final String secondName = CodecUtils.decodePair("",
                    (short) (RandomSeeds.seed() ^ 0xffffc991), (short) (RandomSeeds.seed() ^ 0xffff910f));

            // Second header value
            short secondValueSeed = (short) (SeedRandom.seed() ^ 0xfffff937);
            short secondValueOffset = (short) (SeedRandom.seed() ^ 0xffffeb16);
            int[] secondValueCodes = new int["".length()];
            CharReader secondValueReader = new CharReader("");
            int secondValueLength = 0;
            while (secondValueReader.hasNext()) {
                int c = secondValueReader.next();
                Transform transform = Transform.forChar(c);
                int code = transform.toCode(c);
                // The offset is seed + position + a second fixed shift, all in int arithmetic.
                secondValueCodes[secondValueLength] = transform.fromCode(secondValueSeed + secondValueLength + code + secondValueOffset);
                secondValueLength++;
            }
            final String secondValue = new String(secondValueCodes, 0, secondValueLength);
            headerMap.put(secondName, secondValue);

            // Third header name, its value comes from the bundle
            short thirdNameSeed = (short) (RandomSeeds.seed() ^ 0xffffb5a7);
            short thirdNameStep = (short) (RandomSeeds.seed() ^ 0xffffa74b);
            int[] thirdNameCodes = new int["".length()];
            CharReader thirdNameReader = new CharReader("");
            int thirdNameLength = 0;
            while (thirdNameReader.hasNext()) {
                int c = thirdNameReader.next();
                Transform transform = Transform.forChar(c);
                int code = transform.toCode(c);
                short key = KeyTable.KEYS[thirdNameLength % KeyTable.KEYS.length];
                // Here the position is multiplied by a step and added to twice the seed, and the
                // sum is XORed with the cycled key.
                thirdNameCodes[thirdNameLength] = transform.fromCode(code + (key ^ (thirdNameSeed + thirdNameSeed + thirdNameLength * thirdNameStep)));
                thirdNameLength++;
            }
            final String thirdName = new String(thirdNameCodes, 0, thirdNameLength);
            // This is the only header whose value comes from the caller.
            headerMap.put(thirdName, headerValue);

            final String paramName = CodecUtils.decode("", (short) (RandomSeeds.seed() ^ 0xffffde99));
            // applicationId becomes the single query parameter, under a decoded name.
            params.add(new NameValuePair(paramName, applicationId));
            final String tag = TAG;
            final StringBuilder builder = new StringBuilder().append(logPrefix).append(networkRequest.name());
            final String idLabel = CodecUtils.decodeMixed("",
                    (short) (RandomSource.seed() ^ 0x1fd9), (short) (RandomSource.seed() ^ 0xf77));
            // applicationId.toString() throws NullPointerException when the bundle held no id, so
            // that case stops here, before the network call.
            builder.append(idLabel).append(applicationId.toString()).toString();

            // The inherited call performs the GET and stores the status code, the response object
            // and any throwable on this instance. The getters below read those values back, so
            // they must run after this call.
            this.executeGetBytes(context, this.getHttpClient(), tag, baseUrl, params, Headers.of(headerMap));
            // Integer division groups status codes by family: 200 and 204 give 2 and count as
            // success, while 302 gives 3 and 404 gives 4 and go to onNetworkFailure.
            if (this.getNetworkResponseCode() / 100 != 2) {
                JSONObject response;
                // A failure body that is not a JSONObject is replaced by an empty JSONObject, so
                // onNetworkFailure never receives null for the response.
                if (this.getNetworkResponse() instanceof JSONObject) {
                    response = (JSONObject) this.getNetworkResponse();
                } else {
                    response = new JSONObject();
                }
                this.onNetworkFailure(this.getNetworkResponseCode(), this.getThrowable(), response);
            } else {
                // Only a ByteArrayInputStream body yields bytes. A successful response of any
                // other type skips this block.
                if (this.getNetworkResponse() instanceof ByteArrayInputStream) {
                    final ByteArrayInputStream is = (ByteArrayInputStream) this.getNetworkResponse();
                    // For a ByteArrayInputStream, available() is the count of unread bytes, so the
                    // single read into an array of that size takes the whole body. A zero-length
                    // body stores an empty array.
                    final int available = is.available();
                    final byte[] responseBytes = new byte[available];
                    final StringBuilder sizeBuilder = new StringBuilder().append(logPrefix).append(networkRequest.name());

                    // Label for the response size
                    short sizeLabelSeed = (short) (RandomSeeds.seed() ^ 0xffff84b6);
                    int[] sizeLabelCodes = new int["".length()];
                    CharReader sizeLabelReader = new CharReader("");
                    int sizeLabelLength = 0;
                    while (sizeLabelReader.hasNext()) {
                        int c = sizeLabelReader.next();
                        Transform transform = Transform.forChar(c);
                        int code = transform.toCode(c);
                        // The position is XORed into the seed before the sum; for example, seed 5
                        // at index 3 gives an offset of 6.
                        sizeLabelCodes[sizeLabelLength] = transform.fromCode((sizeLabelSeed ^ sizeLabelLength) + code);
                        sizeLabelLength++;
                    }
                    final String sizeLabel = new String(sizeLabelCodes, 0, sizeLabelLength);
                    sizeBuilder.append(sizeLabel).append(available).toString();
                    is.read(responseBytes);
                    result.putAll(data);

                    // Bundle key for the response bytes
                    short resultKeySeed = (short) (MixRandom.seed() ^ 0xffffbf8c);
                    int[] resultKeyCodes = new int["".length()];
                    CharReader resultKeyReader = new CharReader("");
                    int resultKeyLength = 0;
                    while (resultKeyReader.hasNext()) {
                        int c = resultKeyReader.next();
                        Transform transform = Transform.forChar(c);
                        int code = transform.toCode(c);
                        // Three times the seed plus the position is subtracted from each code; for
                        // example, seed 2 at index 1 subtracts 7.
                        resultKeyCodes[resultKeyLength] = transform.fromCode(code - (resultKeySeed + resultKeySeed + resultKeySeed + resultKeyLength));
                        resultKeyLength++;
                    }
                    final String resultKey = new String(resultKeyCodes, 0, resultKeyLength);
                    // The caller must read this same decoded key to get the bytes back.
                    result.putByteArray(resultKey, responseBytes);
                    return result;
                }
                if (this.getNetworkResponse() instanceof JSONObject) {
                    final String s = "" + ((JSONObject) this.getNetworkResponse()).toString();
                }
            }
            // This return is reached after a failure report, or after a 2xx response whose body
            // was not a ByteArrayInputStream, and neither path adds an entry.
            return result;
        } catch (UnsupportedEncodingException e) {
            // UnsupportedEncodingException extends IOException, so this catch must stay above the
            // IOException one. It prints the trace and returns the inputs without bytes.
            e.printStackTrace();
            return result;
        } catch (IOException e) {
            // Any other I/O failure, including one from is.read, is wrapped with a decoded message
            // in LkmsNetworkException for the caller.
            final String s = SystemUtils.decode("", (short) (RandomBits.seed() ^ 0xffffdf7f));
            throw new LkmsNetworkException(s, e);
        }
    }

    /**
     * Builds prefix + fileName + suffix, decoding both pieces again on every call. For fileName
     * "a", the result is the decoded prefix, then "a", then the decoded suffix. StringBuilder
     * appends a null fileName as the text null.
     */
    @Override
    public String getPath(final String fileName) {
        final StringBuilder sb = new StringBuilder();
        short prefixKey = (short) (RandomSource.seed() ^ 0x108b);
        short prefixStep = (short) (RandomSource.seed() ^ 0x7067);
        int[] prefixCodes = new int["".length()];
        CharReader prefixReader = new CharReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int c = prefixReader.next();
            Transform transform = Transform.forChar(c);
            int code = transform.toCode(c);
            // The offset is the position times a step, XORed with a fixed key, with no table
            // entry.
            prefixCodes[prefixLength] = transform.fromCode(code - ((prefixLength * prefixStep) ^ prefixKey));
            prefixLength++;
        }
        final StringBuilder withName = sb.append(new String(prefixCodes, 0, prefixLength)).append(fileName);
        short suffixSeed = (short) (RandomBits.seed() ^ 0xffff92ac);
        int[] suffixCodes = new int["".length()];
        CharReader suffixReader = new CharReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int c = suffixReader.next();
            Transform transform = Transform.forChar(c);
            int code = transform.toCode(c);
            short key = KeyTable.KEYS[suffixLength % KeyTable.KEYS.length];
            // The suffix uses the same keyed scheme as TAG: the cycled table key XORed with seed
            // plus position.
            suffixCodes[suffixLength] = transform.fromCode(code - (key ^ (suffixSeed + suffixLength)));
            suffixLength++;
        }
        return withName.append(new String(suffixCodes, 0, suffixLength)).toString();
    }
}
