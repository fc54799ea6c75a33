package com.jalravik.lkms.android.sdk.lkms_core.license;

import android.os.Parcelable;

import java.util.List;

/**
 * A license created by LKMS for a profile.
 */
public interface ILkmsLicense extends Parcelable {

    byte[] getData();

    List<IFeature> getFeatures();

    String getId();

    String getProfileId();

    LicenseStatus getStatus();
}
