/*
 * Declares the licence lifecycle as a contract: creating a licence asynchronously, then
 * activating, retrieving, removing and destroying it, each call taking an Android Context. The
 * three createLicense overloads return nothing and hand their result to a
 * BioSdkLicenceAsyncCallbacks typed on ILkmsLicense, while retrieveLicense returns the licence
 * directly.
 */
package com.jalravik.mph_bio_sdk.android.sdk.licence;

import android.content.Context;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsInvalidLicenseException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsUnsatisfiedLinkException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings;
import com.jalravik.mph_bio_sdk.android.sdk.licence.async.BioSdkLicenceAsyncCallbacks;

public interface ILicenseManager {
    void createLicense(Context applicationContext, INetworkSettings networkSettings, String clientId, String clientSecret, BioSdkLicenceAsyncCallbacks<ILkmsLicense> callbacks);

    /**
     * Same as the first overload, with one extra licenseSignatureUrl argument placed before the
     * callbacks.
     */
    void createLicense(Context applicationContext, INetworkSettings networkSettings, String clientId, String clientSecret, String licenseSignatureUrl, BioSdkLicenceAsyncCallbacks<ILkmsLicense> licenceInfoBioSdkLicenceAsyncCallbacks);

    /**
     * Takes a licence key and a byte array instead of client credentials, and puts the key before
     * the network settings, unlike the other two overloads.
     */
    void createLicense(Context applicationContext, String licenceKey, INetworkSettings networkSettings, byte[] API6Key, BioSdkLicenceAsyncCallbacks<ILkmsLicense> callbacks);

    /**
     * Failure is signalled through checked exceptions for an invalid licence, no available licence
     * or a native link failure, so every caller must handle them.
     */
    void activate(Context applicationContext) throws LkmsInvalidLicenseException, LkmsNoLicenseAvailableException, LkmsUnsatisfiedLinkException;

    /**
     * A missing licence is reported as LkmsNoLicenseAvailableException, not as a null return.
     */
    ILkmsLicense retrieveLicense(Context applicationContext) throws LkmsNoLicenseAvailableException;

    void removeLicense(Context applicationContext);

    /**
     * Declares the broad Exception type, so callers must catch generally.
     */
    void destroy(Context applicationContext) throws Exception;
}
