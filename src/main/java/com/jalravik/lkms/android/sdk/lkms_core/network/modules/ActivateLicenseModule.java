/*
 * Network module for NetworkRequest.ACTIVATE_LICENSE. execute reads a base url, a license id and
 * the license request bytes from the input bundle, then posts them as JSON with the bytes in
 * Base64. A 2xx answer is wrapped in an ActivationLicenseResponse and returned in a bundle. Other
 * codes go to onNetworkFailure, and IO and JSON errors become LKMS exceptions.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNetworkException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.ActivationLicenseResponse;
import com.jalravik.lkms.android.sdk.lkms_core.utils.StringUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.SeedRandom;
import app.reflect.SystemProbe;

/**
 * This module executes the activate license network call: it sends the license request of an initialized
 * license and gets back the encrypted license.
 */
public class ActivateLicenseModule extends GenericNetworkModule {

    public ActivateLicenseModule() {
        super(NetworkRequest.ACTIVATE_LICENSE);
    }

    @Override
    public Bundle execute(Context context, Bundle bundle) throws LkmsException {
        try {
            // The three bundle keys are computed at run time by SystemProbe.decode, so whoever
            // fills the bundle must use the same computed keys.
            String baseUrlValue = bundle.getString(SystemProbe.decode("", (short) SeedRandom.seed()));
            String licenseId = bundle.getString(SystemProbe.decode("", (short) SeedRandom.seed()));
            byte[] licenseRequest = bundle.getByteArray(SystemProbe.decode("", (short) SeedRandom.seed()));

            JSONObject json = new JSONObject();
            json.put("id", licenseId);
            json.put("data", StringUtils.encodeToBase64(licenseRequest));

            // The license id is passed to getBaseURL with the endpoint version, so the address
            // depends on the license being activated.
            String baseURL = getBaseURL(baseUrlValue, DEFAULT_LKMS_ENDPOINT_VERSION, licenseId);
            executePostJson(context, getHttpClient(), TAG, baseURL, json);

            ActivationLicenseResponse response = null;
            // Integer division keeps the hundreds digit: 200 and 204 give 2, 404 gives 4, so only
            // 2xx codes build a response.
            if (getNetworkResponseCode() / 100 == 2) {
                response = new ActivationLicenseResponse((JSONObject) getNetworkResponse());
            } else {
                onNetworkFailure(getNetworkResponseCode(), getThrowable(), (JSONObject) getNetworkResponse());
            }
            // response stays null unless the code was 2xx; the bundle is built either way.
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
