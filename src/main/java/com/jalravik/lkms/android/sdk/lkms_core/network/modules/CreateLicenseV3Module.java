/*
 * Network module for NetworkRequest.CREATE_LICENSE_V3. The server url, API key and profile id are
 * fixed at construction, and execute ignores its input bundle. It posts JSON holding the API key,
 * profile id, the device's ANDROID_ID and the app's package name. The JSON reply is wrapped in an
 * ActivationLicenseResponse and returned in a bundle under a key computed by SystemProbe.decode,
 * after any non-2xx code has been passed to onNetworkFailure.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.ActivationLicenseResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.SeedRandom;
import app.reflect.SystemProbe;

/**
 * This module executes the create license network call of LKMS v3: the server creates and signs the license
 * of the profile for this device and application.
 */
public class CreateLicenseV3Module extends GenericNetworkModule {

    public final String lkmsServerUrl;
    public final String apiKey;
    public final String profileId;

    public CreateLicenseV3Module(String lkmsServerUrl, String apiKey, String profileId) {
        super(NetworkRequest.CREATE_LICENSE_V3);
        this.lkmsServerUrl = lkmsServerUrl;
        this.apiKey = apiKey;
        this.profileId = profileId;
    }

    @Override
    public Bundle execute(Context context, Bundle bundle) throws LkmsException {
        try {
            JSONObject json = new JSONObject();
            json.put("apiKey", apiKey);
            json.put("profileId", profileId);
            // ANDROID_ID identifies the device to the server; from Android 8 on, its value differs
            // per app signing key and user.
            json.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            json.put("applicationId", context.getPackageName());

            // Passes null where ActivateLicenseModule passes the license id, since no license
            // exists yet.
            String baseURL = getBaseURL(lkmsServerUrl, DEFAULT_LKMS_ENDPOINT_VERSION, null);
            executePostJson(context, getHttpClient(), TAG, baseURL, json);

            // The same 2xx test as activation: code / 100 is 2 for 200 to 299.
            if (getNetworkResponseCode() / 100 != 2) {
                onNetworkFailure(getNetworkResponseCode(), getThrowable(), (JSONObject) getNetworkResponse());
            }
            // Unlike ActivateLicenseModule, the response is built on every path that reaches this
            // line, not only after a 2xx check.
            ActivationLicenseResponse response = new ActivationLicenseResponse((JSONObject) getNetworkResponse());
            Bundle result = new Bundle();
            result.putParcelable(SystemProbe.decode("", (short) SeedRandom.seed()), response);
            return result;
        } catch (IOException e) {
            throw new LkmsNetworkException(e.getMessage(), e);
        } catch (JSONException e) {
            throw new LkmsRequestValidationFailureException(e.getMessage(), e);
        }
    }
}
