package com.jalravik.lkms.android.sdk.lkms_core.service;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.content_provider.IMorphoLkmsStoreDB;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.MorphoLkmsStoreDB;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsInvalidLicenseException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsLicenseNotFoundException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsUnsatisfiedLinkException;
import com.jalravik.lkms.android.sdk.lkms_core.license.IFeature;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings;
import com.jalravik.lkms.android.sdk.lkms_core.network.RestEngine;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequest;

import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;

import app.reflect.SeedRandom;
import app.reflect.SystemProbe;

/**
 * The LKMS core: creates the license of this device on the LKMS server, keeps it in the license store and
 * checks it.
 */
public class LkmsCore {

    /**
     * Checks that a license of this device is stored and active.
     *
     * @throws LkmsNoLicenseAvailableException if no license is stored
     * @throws LkmsInvalidLicenseException if the stored license is not active
     */
    public static void init(Context context) throws LkmsException {
        ILkmsLicense license = getLicense(context);
        if (license.getStatus() != LicenseStatus.ACTIVE) {
            throw new LkmsInvalidLicenseException("License " + license.getId() + " is " + license.getStatus());
        }
    }

    /**
     * Returns the stored license of this device.
     *
     * @throws LkmsNoLicenseAvailableException if no license is stored
     */
    public static ILkmsLicense getLicense(Context context) throws LkmsNoLicenseAvailableException {
        List<ILkmsLicense> licenses = MorphoLkmsStoreDB.getInstance(context).listLicenses(context.getContentResolver());
        if (licenses.isEmpty()) {
            throw new LkmsNoLicenseAvailableException("No license available");
        }
        return licenses.get(0);
    }

    /**
     * Creates the license from activation data: the activation session with the LKMS server at lkmsServerUrl.
     */
    public static ILkmsLicense createLicense(Context context, INetworkSettings networkSettings, String lkmsServerUrl,
                                             byte[] activationData) throws LkmsException {
        Bundle data = new Bundle();
        data.putString(SystemProbe.decode("", (short) SeedRandom.seed()), lkmsServerUrl);
        data.putByteArray(SystemProbe.decode("", (short) SeedRandom.seed()), activationData);
        return createLicense(context, networkSettings, LogicRequest.CREATE_LICENSE, data);
    }

    /**
     * Creates the license of a profile: the activation data is fetched with the API key, then the activation
     * session runs with the LKMS server at lkmsServerUrl.
     */
    public static ILkmsLicense createLicense(Context context, INetworkSettings networkSettings, String lkmsServerUrl,
                                             String profileId, String apiKey) throws LkmsException {
        Bundle data = new Bundle();
        data.putString(SystemProbe.decode("", (short) SeedRandom.seed()), lkmsServerUrl);
        data.putString(SystemProbe.decode("", (short) SeedRandom.seed()), profileId);
        data.putString(SystemProbe.decode("", (short) SeedRandom.seed()), apiKey);
        data.putString(SystemProbe.decode("", (short) SeedRandom.seed()), context.getPackageName());
        return createLicense(context, networkSettings, LogicRequest.CREATE_LICENSE_WITH_APIKEY, data);
    }

    /**
     * Creates the license of a profile with the LKMS v3 server at lkmsServerUrl.
     */
    public static ILkmsLicense createLicenseV3(Context context, INetworkSettings networkSettings, String lkmsServerUrl,
                                               String apiKey, String profileId) throws LkmsException {
        Bundle data = new Bundle();
        data.putString(SystemProbe.decode("", (short) SeedRandom.seed()), lkmsServerUrl);
        data.putString(SystemProbe.decode("", (short) SeedRandom.seed()), apiKey);
        data.putString(SystemProbe.decode("", (short) SeedRandom.seed()), profileId);
        return createLicense(context, networkSettings, LogicRequest.CREATE_LICENSE_V3, data);
    }

    /**
     * Runs the logic request and stores the license it created in place of the stored one.
     */
    private static ILkmsLicense createLicense(Context context, INetworkSettings networkSettings, LogicRequest request,
                                              Bundle data) throws LkmsException {
        RestEngine restEngine = RestEngine.getInstance(context);
        restEngine.setNetworkSettings(networkSettings);
        ILkmsLicense license = (ILkmsLicense) restEngine.getModule(request).execute(context, data);
        IMorphoLkmsStoreDB store = MorphoLkmsStoreDB.getInstance(context);
        store.clearLicenses(context.getContentResolver());
        store.addLicense(context.getContentResolver(), license);
        return license;
    }

    /**
     * Tells whether the stored license licenseId is active and grants the feature, unexpired.
     *
     * @throws LkmsLicenseNotFoundException if no such license is stored
     */
    public static boolean validateLicense(Context context, String licenseId, String featureName) throws LkmsException {
        ILkmsLicense license;
        try {
            license = MorphoLkmsStoreDB.getInstance(context).getLicense(context.getContentResolver(), licenseId);
        } catch (NoSuchElementException e) {
            throw new LkmsLicenseNotFoundException(e.getMessage(), e);
        }
        if (license.getStatus() != LicenseStatus.ACTIVE) {
            return false;
        }
        for (IFeature feature : license.getFeatures()) {
            if (feature.getName().equals(featureName)) {
                return new Date().before(feature.getExpirationDate());
            }
        }
        return false;
    }

    /**
     * Removes the stored licenses.
     */
    public static void cleanLicense(Context context) throws LkmsUnsatisfiedLinkException {
        MorphoLkmsStoreDB.getInstance(context).clearLicenses(context.getContentResolver());
    }
}
