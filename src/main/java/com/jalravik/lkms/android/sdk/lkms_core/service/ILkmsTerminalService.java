/*
 * Asynchronous entry point for the LKMS license operations: each method reports through the
 * LkmsCallbacks passed, whose type parameter is the result delivered, Void, a license or a Boolean
 * validity.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service;

import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.LkmsCallbacks;

/**
 * The LKMS terminal service: creates, stores and checks the license of this device, asynchronously.
 */
public interface ILkmsTerminalService {

    void init(LkmsCallbacks<Void> callback);

    void getLicense(LkmsCallbacks<ILkmsLicense> callback);

    void createLicenseV3(String lkmsServerUrl, INetworkSettings networkSettings, String apiKey, String profileId,
                         LkmsCallbacks<ILkmsLicense> callback);

    /**
     * Here profileId comes before apiKey, the reverse of createLicenseV3; both are Strings, so
     * swapped arguments still compile.
     */
    void createLicense(String lkmsServerUrl, INetworkSettings networkSettings, String profileId, String apiKey,
                       LkmsCallbacks<ILkmsLicense> callback);

    void createLicense(String lkmsServerUrl, INetworkSettings networkSettings, byte[] activationData,
                       LkmsCallbacks<ILkmsLicense> callback);

    void validateLicense(String licenseId, String featureName, LkmsCallbacks<Boolean> callback);

    void removeLicense(LkmsCallbacks<Void> callback);
}
