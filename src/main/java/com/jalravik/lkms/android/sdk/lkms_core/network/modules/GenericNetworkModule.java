/*
 * Performs HTTP GET, POST and PUT calls through OkHttp for a single NetworkRequest and keeps each
 * outcome in instance fields instead of returning it: the parsed payload in a NetworkResponse
 * wrapper, the status code and any Throwable. A caller builds a client with getHttpClient, whose
 * timeouts and TLS options come from the network settings, runs one of the execute methods, then
 * reads getNetworkResponse, getNetworkResponseCode and getThrowable. Each failure inside an
 * execute method is caught and answered with a shared empty JSON response. onNetworkFailure and
 * the parse methods turn a server error body or a transport exception into an LkmsException
 * subclass.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.ExceptionFactory;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode;
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings;
import com.jalravik.lkms.android.sdk.lkms_core.network.NameValuePair;
import com.jalravik.lkms.android.sdk.lkms_core.network.NetworkSettings;
import com.jalravik.lkms.android.sdk.lkms_core.utils.URLUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.SystemProbe;
import app.reflect.RandomBits;
import app.reflect.CodecUtils;
import app.reflect.AppUtils;
import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.RandomSource;
import app.reflect.SystemUtils;
import app.reflect.SeedRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

/**
 * Base class to make generic network calls and get back a @see {@link JSONObject}
 */
public abstract class GenericNetworkModule implements IGenericNetworkModule {

	/**
	 * These string constants are filled in by the static initializer below, each decoded once when
	 * the class is first loaded, so all instances share the same values.
	 */
	public static final String TAG;
	public static final String KEY_JSON_ARRAY_RESPONSE;
	public static final String HEADER_AUTHORIZATION;
	public static final String HEADER_ACCEPT;
	public static final String DEFAULT_LKMS_ENDPOINT_VERSION;
	/**
	 * Holds the wrapper whose payload getNetworkResponse returns; the execute methods either write
	 * a parsed payload into it or swap it for blankJSONResponse on failure.
	 */
	@SuppressWarnings("rawtypes")
	public NetworkResponse networkResponse = new NetworkResponse();

	/**
	 * Shared response wrapping an empty JSONObject, built at class load and assigned to
	 * networkResponse whenever a call fails, so callers reading the payload get an empty object
	 * instead of null.
	 */
	public static final NetworkResponse<JSONObject> blankJSONResponse;

	/**
	 * Last HTTP status recorded by getResponse, executePostJson or executePutJson; stays 0 until a
	 * response arrives and keeps its old value if a call fails before one does.
	 */
	public int networkResponseCode = 0;
	public NetworkRequest networkRequest = null;
	public INetworkSettings networkSettings = null;
	/**
	 * Set only on failure; nothing in the execute methods clears it, so a caller reusing a module
	 * sees an earlier error until setThrowable is called again.
	 */
	public Throwable throwable = null;

	static {
		// Each constant is rebuilt by a character loop: CharReader walks the source text,
		// Transform.select picks a codec per character, and the measured value is shifted by a key
		// made from a generator call XOR a literal, plus the running index, before decode turns it
		// back into a code point.
		int tagSeed = SeedRandom.nextInt();
		int tagSeed1 = SeedRandom.nextInt();
		TAG = SystemUtils.unmask("", (short) (~-22673 & tagSeed | ~tagSeed & ~0x5890),
				(short) (~-256 & tagSeed1 | ~tagSeed1 & ~0xff));
		KEY_JSON_ARRAY_RESPONSE = SystemProbe.decode("", (short) (StateMixer.nextInt() ^ 0x79ed));

		short authKey = (short) (StateMixer.nextInt() ^ 0x51c9);
		int[] authCodes = new int["".length()];
		CharReader authReader = new CharReader("");
		int authIndex = 0;
		while (authReader.hasNext()) {
			int ch = authReader.nextChar();
			Transform change = Transform.select(ch);
			authCodes[authIndex] = change.decode(change.measure(ch) - (authKey + authIndex));
			authIndex++;
		}
		HEADER_AUTHORIZATION = new String(authCodes, 0, authIndex);

		short acceptKey = (short) (StateMixer.nextInt() ^ 0x30a8);
		short acceptOffset = (short) (StateMixer.nextInt() ^ 0x2445);
		int[] acceptCodes = new int["".length()];
		CharReader acceptReader = new CharReader("");
		int acceptIndex = 0;
		while (acceptReader.hasNext()) {
			int ch = acceptReader.nextChar();
			Transform change = Transform.select(ch);
			acceptCodes[acceptIndex] = change.decode(acceptKey + acceptIndex + change.measure(ch) - acceptOffset);
			acceptIndex++;
		}
		HEADER_ACCEPT = new String(acceptCodes, 0, acceptIndex);

		short versionKey = (short) (MersenneRandom.computeSeed() ^ 0xffff93c9);
		int[] versionCodes = new int["".length()];
		CharReader versionReader = new CharReader("");
		int versionIndex = 0;
		while (versionReader.hasNext()) {
			int ch = versionReader.nextChar();
			Transform change = Transform.select(ch);
			versionCodes[versionIndex] = change.decode(versionKey + versionKey + versionKey + versionIndex + change.measure(ch));
			versionIndex++;
		}
		DEFAULT_LKMS_ENDPOINT_VERSION = new String(versionCodes, 0, versionIndex);

		// Created after the string constants; its payload is set here once, and the same instance
		// is reused by every module.
		blankJSONResponse = new NetworkResponse<JSONObject>();
		blankJSONResponse.setNetworkResponse(new JSONObject());
	}

	/**
	 * Starts with default NetworkSettings and a fresh response wrapper, so getHttpClient works
	 * even if setNetworkSettings is never called.
	 */
	public GenericNetworkModule(NetworkRequest networkRequest) {
		this.networkRequest = networkRequest;
		networkSettings = new NetworkSettings();
		networkResponse = new NetworkResponse();
	}

	/**
	 * Encodes the parameters passed to the server
	 * 
	 * @param params {@link List} of {@link NameValuePair} object to be encoded
	 * @return the encoded string
	 */
	private String getEncodedParams(List<NameValuePair> params) {
		// Builds a query fragment: for each pair the value is URL-encoded with a charset name
		// decoded at runtime, a separator goes before every pair except the first, and name,
		// assignment text and encoded value follow in that order. The name itself is not encoded.
		// For pairs (a,1) and (b,2) the output is a, assignment, 1, separator, b, assignment, 2.
		StringBuilder result = new StringBuilder();
		String name = null;
		String value = null;
		for (NameValuePair urlParam : params) {
			name = urlParam.getName();
			value = urlParam.getValue();
			String encodedValue = null;
			String charset = SystemProbe.unmask("", (short) (SeedRandom.nextInt() ^ 0xffffeaba),
					(short) (SeedRandom.nextInt() ^ 0xffffb118));
			try {
				// If the charset is rejected the exception is only printed; encodedValue stays
				// null and the string concatenation below appends the text "null".
				encodedValue = URLEncoder.encode(value, charset);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// An empty builder means this is the first pair, so no separator is written ahead of
			// it.
			if (result.length() > 0) {
				short separatorKey = (short) (RandomSource.nextInt() ^ 0x3b47);
				int[] separatorCodes = new int["".length()];
				CharReader separatorReader = new CharReader("");
				int separatorIndex = 0;
				while (separatorReader.hasNext()) {
					int ch = separatorReader.nextChar();
					Transform change = Transform.select(ch);
					separatorCodes[separatorIndex] = change.decode(separatorKey + separatorIndex + change.measure(ch));
					separatorIndex++;
				}
				result.append(new String(separatorCodes, 0, separatorIndex));
			}
			short assignKey = (short) (SeedRandom.nextInt() ^ 0xffff8f23);
			int[] assignCodes = new int["\n".length()];
			CharReader assignReader = new CharReader("\n");
			int assignIndex = 0;
			while (assignReader.hasNext()) {
				int ch = assignReader.nextChar();
				Transform change = Transform.select(ch);
				// KeyTable.values is indexed modulo its length, so the index may run past the
				// table without going out of bounds.
				short tableKey = KeyTable.values[assignIndex % KeyTable.values.length];
				assignCodes[assignIndex] = change.decode((tableKey ^ (assignKey + assignKey + assignIndex)) + change.measure(ch));
				assignIndex++;
			}
			result.append(name + new String(assignCodes, 0, assignIndex) + encodedValue);
		}
		return result.toString();
	}

	/**
	 * Creates the {@link Response} object for a http or https request
	 * 
	 * @param httpClient {@link OkHttpClient} for sending the request
	 * @param relativePath relative path
	 * @param urlParams the query parameters specific to the get call
	 * @param headers list of headers to be set in the call
	 * @param isByte whether the bytes variant of the path is requested
	 * @return the {@link Response} object
	 * @throws IOException
	 */
	private Response getResponse(OkHttpClient httpClient, String relativePath, List<NameValuePair> urlParams, Headers headers, Boolean isByte) throws IOException {
		// The URL starts from relativePath itself, so that argument must already be an absolute
		// URL; OkHttp's url() rejects anything else with IllegalArgumentException. The optional
		// suffix and the encoded parameters are appended directly after it.
		Request request;
		StringBuilder builder = new StringBuilder();
		builder.append(relativePath);
		// isByte is a boxed Boolean, so a null argument would fail here on unboxing; both callers
		// pass a literal.
		if (isByte) {
			short suffixKey = (short) (RandomBits.nextInt() ^ 0xffffd113);
			int seed = RandomBits.nextInt();
			builder.append(CodecUtils.unmask("", suffixKey, (short) (~-20740 & seed | ~seed & ~0x5103)));
		}
		builder.append(getEncodedParams(urlParams));
		request = new Request.Builder().url(builder.toString()).get().headers(headers).build();
		// execute() blocks the calling thread until the server answers or a timeout set in
		// getHttpClient expires; the status is stored before any body is read, so it is available
		// even if parsing fails later.
		Response execute = httpClient.newCall(request).execute();
		setNetworkResponseCode(execute.code());
		return execute;
	}

	/**
	 * Compares by reference, not equals: only the exact NetworkRequest instance given to the
	 * constructor passes, and any other object, even an equal one, raises
	 * IllegalArgumentException.
	 */
	@Override
	public void canExecuteNetworkRequest(NetworkRequest request) throws IllegalArgumentException {
		if (networkRequest != request) {
			short messageKey = (short) (SeedRandom.nextInt() ^ 0xffff9af4);
			throw new IllegalArgumentException(AppUtils.unmask("", messageKey, (short) (SeedRandom.nextInt() ^ 0xffffff67)));
		}
	}

	/**
	 * Issues a GET on the bytes variant of the path and routes on the lower-cased Content-Type: a
	 * JSON type yields a parsed JSONObject, an image type yields an InputStream over the body, and
	 * any other type is recorded as an IOException. Every failure is caught here, leaving
	 * blankJSONResponse and, except for malformed JSON, a throwable; the declared IOException
	 * never escapes.
	 */
	public void executeGetBytes(Context context, OkHttpClient httpClient, String url, String relativePath, List<NameValuePair> urlParams, Headers headers) throws IOException {
		ResponseBody responseBody;
		String contentType;

		try {
			Response response = getResponse(httpClient, relativePath, urlParams, headers, true);
			responseBody = response.body();
			MediaType mediaType = response.body().contentType();
			// Stays empty when the body carries no media type.
			contentType = new String();
			if (mediaType != null) {
				contentType = mediaType.toString().toLowerCase();
			}
		} catch (IOException ioE) {
			setThrowable(ioE);
			setNetworkResponse(blankJSONResponse);
			return;
		}
		String JSON = SystemProbe.unshift("", (short) (MixRandom.nextInt() ^ 0xffff80f4), (short) (MixRandom.nextInt() ^ 0xffffb341));
		try {
			if (contentType.startsWith(JSON)) {
				String stringData = responseBody.string();
				// A malformed JSON body lands in the JSONException branch, which replaces the
				// response but leaves throwable untouched.
				JSONObject json = new JSONObject(stringData);
				networkResponse.setNetworkResponse(json);
				return;
			}
		} catch (JSONException jsonE) {
			setNetworkResponse(blankJSONResponse);
			return;
		} catch (IOException ioE) {
			setThrowable(ioE);
			setNetworkResponse(blankJSONResponse);
			return;
		}
		String IMAGE = CodecUtils.decode("", (short) (RandomSeeds.nextInt() ^ 0xffffc05e));
		try {
			if (contentType.startsWith(IMAGE)) {
				// bytes() reads the whole body into memory and closes it, so the returned stream
				// does not depend on the open connection.
				byte[] content = responseBody.bytes();
				InputStream stream = new ByteArrayInputStream(content);
				networkResponse.setNetworkResponse(stream);
				return;
			}
		} catch (IOException ioE) {
			setThrowable(ioE);
			setNetworkResponse(blankJSONResponse);
			return;
		}
		short errorKey = (short) (RandomSeeds.nextInt() ^ 0xffff8a5c);
		short errorStep = (short) (RandomSeeds.nextInt() ^ 0xffff97ba);
		int[] errorCodes = new int["".length()];
		CharReader errorReader = new CharReader("");
		int errorIndex = 0;
		while (errorReader.hasNext()) {
			int ch = errorReader.nextChar();
			Transform change = Transform.select(ch);
			errorCodes[errorIndex] = change.decode(((errorIndex * errorStep) ^ errorKey) + change.measure(ch));
			errorIndex++;
		}
		String serverError = new String(errorCodes, 0, errorIndex);
		// Throwing and immediately catching records the unexpected content type through the same
		// setThrowable and blank-response path as a transport error.
		try {
			throw new IOException(serverError);
		} catch (IOException e) {
			setThrowable(e);
			setNetworkResponse(blankJSONResponse);
			return;
		}
	}

	/**
	 * Same GET path without the bytes suffix; the body is parsed as JSON whatever the status code,
	 * so error bodies from the server also become the payload and only getNetworkResponseCode
	 * tells them apart.
	 */
	public void executeGetJson(Context context, OkHttpClient httpClient, String url, String relativePath, List<NameValuePair> urlParams, Headers headers) throws IOException {
		try {
			Response response = getResponse(httpClient, relativePath, urlParams, headers, false);
			String stringData = response.body().string();
			JSONObject json = new JSONObject(stringData);
			networkResponse.setNetworkResponse(json);
		} catch (JSONException jsonE) {
			setNetworkResponse(blankJSONResponse);
			return;
		} catch (IOException e) {
			setThrowable(e);
			setNetworkResponse(blankJSONResponse);
			return;
		}
	}

	/**
	 * Sends requestBody serialized as JSON under a media type decoded at runtime; relativePath is
	 * used as the full URL and no extra headers are set. Status is recorded before the body is
	 * parsed, and failures leave blankJSONResponse plus, for I/O errors, the throwable.
	 */
	public void executePostJson(Context context, OkHttpClient httpClient, String url, String relativePath, JSONObject requestBody) {
		RequestBody body;
		String JSON = ReflectiveCipherHelper.unscrambleString("", (short) (MersenneRandom.computeSeed() ^ 0xffffe55f));
		try {
			body = RequestBody.create(MediaType.parse(JSON), requestBody.toString());
			Request request = new Request.Builder().url(relativePath).post(body).build();
			Response response = httpClient.newCall(request).execute();
			setNetworkResponseCode(response.code());
			String stringData = response.body().string();
			JSONObject json = new JSONObject(stringData);
			networkResponse.setNetworkResponse(json);
			setNetworkResponse(networkResponse);
		} catch (JSONException jsonE) {
			setNetworkResponse(blankJSONResponse);
			return;
		} catch (IOException e) {
			setThrowable(e);
			setNetworkResponse(blankJSONResponse);
			return;
		}
	}

	/**
	 * Mirrors executePostJson with a PUT; a null params would raise NullPointerException from
	 * toString, which neither catch handles.
	 */
	public void executePutJson(Context context, OkHttpClient httpClient, String url, String relativePath, JSONObject params) {
		String JSON = AppUtils.decode("", (short) (MixRandom.nextInt() ^ 0xffffdd59));
		try {
			RequestBody body = RequestBody.create(MediaType.parse(JSON), params.toString());
			Request request = new Request.Builder().url(relativePath).put(body).build();
			Response response;
			response = httpClient.newCall(request).execute();
			setNetworkResponseCode(response.code());
			String stringData = response.body().string();
			JSONObject json = new JSONObject(stringData);
			networkResponse.setNetworkResponse(json);
		} catch (JSONException jsonE) {
			setNetworkResponse(blankJSONResponse);
			return;
		} catch (IOException e) {
			setThrowable(e);
			setNetworkResponse(blankJSONResponse);
			return;
		}
	}

	/**
	 * Concatenates the server URL and API version, each first passed through URLUtils.appendSlash,
	 * then the user name exactly as given when it is non-null.
	 */
	public String getBaseURL(String lkmsServerURL, String lkmsAPIVersion, String userName) throws UnsupportedEncodingException {
		StringBuilder url = new StringBuilder();
		url.append(URLUtils.appendSlash(lkmsServerURL));
		url.append(URLUtils.appendSlash(lkmsAPIVersion));
		if (userName != null) {
			url.append(userName);
		}
		return (url.toString());
	}

	/**
	 * Builds a new client on every call, applying the single timeout from networkSettings to
	 * connect, write and read. Custom TLS is installed only when both the socket factory and the
	 * trust manager are present, since OkHttp takes them as a pair; a lone factory is ignored. The
	 * hostname verifier is applied on its own.
	 */
	public OkHttpClient getHttpClient() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(networkSettings.getTimeoutInSeconds(), TimeUnit.SECONDS);
		builder.writeTimeout(networkSettings.getTimeoutInSeconds(), TimeUnit.SECONDS);
		builder.readTimeout(networkSettings.getTimeoutInSeconds(), TimeUnit.SECONDS);
		if ((networkSettings.getSSLSocketFactory() != null) && (networkSettings.getX509TrustManager() != null)) {
			builder.sslSocketFactory(networkSettings.getSSLSocketFactory(), networkSettings.getX509TrustManager());
		}
		if (networkSettings.getHostNameVerifier() != null) {
			builder.hostnameVerifier(networkSettings.getHostNameVerifier());
		}
		OkHttpClient client = builder.build();
		return client;
	}

	@Override
	public NetworkRequest getNetworkRequest() {
		return networkRequest;
	}

	/**
	 * The payload type depends on the last call: a JSONObject for the JSON paths and for failures,
	 * or an InputStream for an image fetched by executeGetBytes.
	 */
	public Object getNetworkResponse() {
		return networkResponse.getNetworkResponse();
	}

	/**
	 * Get the http or https response code
	 * 
	 * @return the response code
	 */
	public int getNetworkResponseCode() {
		return networkResponseCode;
	}

	/**
	 * Builds the relative path of a http or https request for the given user name
	 * 
	 * @param userName the user name
	 * @return the relative path of a http or https request
	 */
	public String getPath(String userName) {
		// The path is a decoded prefix, then userName, then a decoded suffix; userName goes in
		// without URL encoding, and a null name becomes the text "null".
		int prefixSeed = MersenneRandom.computeSeed();
		String URL_USERS = SystemUtils.decode("", (short) (~-19510 & prefixSeed | ~prefixSeed & ~0x4c35));
		short suffixKey = (short) (MersenneRandom.computeSeed() ^ 0xffffbc16);
		int suffixSeed = MersenneRandom.computeSeed();
		String displayName = NetUtil.unmask("", suffixKey, (short) (~-26105 & suffixSeed | ~suffixSeed & ~0x65f8));
		StringBuilder builder = new StringBuilder();
		builder.append(URL_USERS);
		builder.append(userName + displayName);
		return builder.toString();
	}

	/**
	 * Get the {@link Throwable} if any thrown from executing the http or https requests
	 *
	 * @return the {@link Throwable} thrown if any
	 */
	public Throwable getThrowable() {
		return throwable;
	}

	/**
	 * Always ends in an exception. A server error body with at least one key wins over the
	 * throwable and is mapped through parseServerErrorResponse; otherwise the throwable's type
	 * picks a message for unknown host, socket timeout or connect timeout. org.json returns null
	 * from names() for an empty object, which is why both checks are needed.
	 */
	public void onNetworkFailure(int statusCode, Throwable tr, JSONObject errorResponse) throws LkmsException {
		if ((errorResponse != null) && (errorResponse.names() != null) && errorResponse.names().length() > 0) {
			parseServerErrorResponse(errorResponse);
		} else if (tr instanceof UnknownHostException) {
			short hostKey = (short) (SeedVault.nextInt() ^ 0x63da);
			int[] hostCodes = new int["".length()];
			CharReader hostReader = new CharReader("");
			int hostIndex = 0;
			while (hostReader.hasNext()) {
				int ch = hostReader.nextChar();
				Transform change = Transform.select(ch);
				hostCodes[hostIndex] = change.decode(change.measure(ch) - (hostKey + hostIndex));
				hostIndex++;
			}
			throw new LkmsNetworkException(new String(hostCodes, 0, hostIndex), tr);
		} else if (tr instanceof SocketTimeoutException) {
			String XmdZ = SystemProbe.decode("", (short) (RandomBits.nextInt() ^ 0xffff881c));
			throw new LkmsNetworkException(XmdZ, tr);
		} else if (tr instanceof ConnectTimeoutException) {
			short connectKey = (short) (RandomBits.nextInt() ^ 0xffff8971);
			int index = 0;
			int[] array = new int[""
					.length()];
			CharReader st = new CharReader("");
			while (st.hasNext()) {
				int fuKr = st.nextChar();
				Transform change = Transform.select(fuKr);
				int ppEK = change.measure(fuKr);
				short tableKey = KeyTable.values[index % KeyTable.values.length];
				array[index] = change.decode(ppEK - ((connectKey + index) ^ tableKey));
				index += 1;
			}
			String wUHA = new String(array, 0, index);
			throw new LkmsNetworkException(wUHA, tr);
		}
		// Reached when no earlier branch threw, including for a null throwable; the given
		// throwable is kept as the cause.
		int failureSeed = RandomSeeds.nextInt();
		throw new LkmsNetworkException(SystemUtils.unmask("", (short) (~-8417 & failureSeed | ~failureSeed & ~0x20e0),
				(short) (RandomSeeds.nextInt() ^ 0xffffbf29)), tr);
	}

	/**
	 * Parses the json error response
	 * 
	 * @param data the json error response
	 * @return the object
	 */
	public LkmsException parseErrorJsonErrorResponse(JSONObject data) {
		// Reads the error-code name stored under a decoded key and maps it to an ErrorCode; a
		// missing key, a null data object or a name that ErrorCode.valueOf rejects all leave
		// UNKNOWN_ERROR. The exception is returned, not thrown, so callers decide how to raise it.
		ErrorCode errorCode = ErrorCode.UNKNOWN_ERROR;
		short keyBase = (short) (StateMixer.nextInt() ^ 0x7914);
		short keyOffset = (short) (StateMixer.nextInt() ^ 0x4e1e);
		int[] array = new int[""
				.length()];
		CharReader str = new CharReader("");
		int index = 0;
		while (str.hasNext()) {
			int ZAFC = str.nextChar();
			Transform change = Transform.select(ZAFC);
			array[index] = change.decode(keyBase + index + change.measure(ZAFC) - keyOffset);
			index++;
		}
		String key = new String(array, 0, index);
		try {
			if (data != null && data.has(key)) {
				errorCode = ErrorCode.valueOf(data.getString(key));
			}
		} catch (Exception ex) {
			/* just eat the exception */
		}
		return ExceptionFactory.createExceptionFromErrorCode(errorCode);
	}

	/**
	 * Parses the server error response
	 * 
	 * @param result the json error response from the server
	 * @throws LkmsException the corresponding {@link LkmsException} converted from the error response from server
	 */
	public void parseServerErrorResponse(String result) throws LkmsException {
		// Parses the raw text and delegates; text that is not valid JSON, or a parse that fails
		// with NullPointerException, becomes an LkmsRequestValidationFailureException with the
		// original error as cause. An LkmsException from the delegate is not caught and propagates
		// unchanged.
		try {
			JSONObject data = new JSONObject(result);
			parseServerErrorResponse(data);
		} catch (JSONException | NullPointerException e) {
			short messageKey = (short) (RandomSeeds.nextInt() ^ 0xffffd562);
			int[] XqhY = new int[""
					.length()];
			CharReader QCEN = new CharReader("");
			int bVMl = 0;
			while (QCEN.hasNext()) {
				int Ttaq = QCEN.nextChar();
				Transform change = Transform.select(Ttaq);
				int zUUN = change.measure(Ttaq);
				XqhY[bVMl] = change.decode(messageKey + messageKey + messageKey + bVMl + zUUN);
				bVMl++;
			}
			String hmdD = new String(XqhY, 0, bVMl);
			throw new LkmsRequestValidationFailureException(hmdD, e);
		}
	}

	/**
	 * Always throws the exception built by parseErrorJsonErrorResponse. If that method returns
	 * null, Java's throw raises NullPointerException instead, which the catch converts into an
	 * LkmsRequestValidationFailureException.
	 */
	public void parseServerErrorResponse(JSONObject data) throws LkmsException {
		try {
			throw parseErrorJsonErrorResponse(data);
		} catch (NullPointerException e) {
			short EXkO = (short) (RandomSource.nextInt() ^ 0x1964);
			short YxrT = (short) (RandomSource.nextInt() ^ 0x5ed8);
			int[] hAGW = new int["".length()];
			CharReader Qbjs = new CharReader("");
			int xKqe = 0;
			while (Qbjs.hasNext()) {
				int ADUZ = Qbjs.nextChar();
				Transform change = Transform.select(ADUZ);
				int nGDB = change.measure(ADUZ);
				hAGW[xKqe] = change.decode(nGDB - (EXkO + xKqe) + YxrT);
				xKqe++;
			}
			String zpCd = new String(hAGW, 0, xKqe);
			throw new LkmsRequestValidationFailureException(zpCd, e);
		}
	}

	/**
	 * @param result the networkResponse to set
	 */

	@SuppressWarnings("rawtypes")
	public void setNetworkResponse(NetworkResponse result) {
		// Replaces the wrapper reference itself; getNetworkResponse reads from whichever wrapper
		// was set last.
		this.networkResponse = result;
	}

	/**
	 * Sets the http or https response code
	 * 
	 * @param networkResponseCode the http or https response code from a LKMS network api
	 */
	public void setNetworkResponseCode(int networkResponseCode) {
		this.networkResponseCode = networkResponseCode;
	}

	/**
	 * @param networkSettings the networkSettings to set
	 */
	@Override
	public void setNetworkSettings(INetworkSettings networkSettings) {
		// A null argument falls back to fresh default settings, so getHttpClient never
		// dereferences a null settings object.
		this.networkSettings = networkSettings;
		if (this.networkSettings == null) {
			this.networkSettings = new NetworkSettings();
		}
	}

	/**
	 * Sets the {@link Throwable} if any thrown from executing the http or https requests
	 * 
	 * @param throwable the {@link Throwable} to set if any thrown
	 */
	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}
}
