package com.jalravik.lkms.android.sdk.lkms_core.license;

/**
 * Status of a license as given by LKMS.
 */
public enum LicenseStatus {
    ACTIVE,
    INVALID
}
