/*
 * Callback that receives the result of an authentication run on a biometric capture.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.listeners;

import com.jalravik.mph_bio_sdk.android.sdk.morpholite.results.IAuthenticationResult;

public interface BioCaptureAuthenticationListener {
    void onAuthenticationResult(IAuthenticationResult authenticationResult);
}
