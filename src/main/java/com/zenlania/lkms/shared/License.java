/*
 * Holds four byte-array identifiers of a license (device id, profile name, license id and app id)
 * through plain getters and setters, with no copying or checks.
 */
package com.zenlania.lkms.shared;

public class License {
    /**
     * These fields are public, so they can also be read and written directly without the
     * accessors.
     */
    public byte[] deviceId, profileName, licenseId, appId;

    public byte[] getAppId() {
        return appId;
    }

    public void setAppId(byte[] appId) {
        this.appId = appId;
    }

    public byte[] getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(byte[] deviceId) {
        this.deviceId = deviceId;
    }

    public byte[] getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(byte[] licenseId) {
        this.licenseId = licenseId;
    }

    public byte[] getProfileName() {
        return profileName;
    }

    public void setProfileName(byte[] profileName) {
        this.profileName = profileName;
    }
}
