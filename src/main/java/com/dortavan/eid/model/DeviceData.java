/*
 * Describes this device for JSON sent elsewhere: identifiers, push token, platform and OS details,
 * and a nested block of app data.
 */
package com.dortavan.eid.model;

import com.google.gson.annotations.SerializedName;

public class DeviceData {

    @SerializedName("uuid")
    public final String uuid;

    @SerializedName("push_token")
    public final String pushToken;

    @SerializedName("type")
    public final String type;

    @SerializedName("platform")
    public final String platform;

    @SerializedName("name")
    public final String name;

    @SerializedName("os_name")
    public final String osName;

    @SerializedName("os_version")
    public final String osVersion;

    @SerializedName("custom_data")
    public final CustomData customData;

    /**
     * Stores every argument as given with no checks, so null values pass straight into the
     * serialized form.
     */
    public DeviceData(final String uuid, final String pushToken, final String type, final String platform, final String name, final String osName, final String osVersion, final CustomData customData) {
        this.uuid = uuid;
        this.pushToken = pushToken;
        this.type = type;
        this.platform = platform;
        this.name = name;
        this.osName = osName;
        this.osVersion = osVersion;
        this.customData = customData;
    }

    /**
     * Static, so it can be created without a DeviceData instance and then passed into the outer
     * constructor.
     */
    public static class CustomData {

        /**
         * Serialized as key_alg.
         */
        @SerializedName("key_alg")
        public final String keyAlg;

        @SerializedName("app_id")
        public final String appId;

        @SerializedName("app_version")
        public final String appVersion;

        /**
         * Serialized as bundle_id.
         */
        @SerializedName("bundle_id")
        public final String bundleId;

        public CustomData(final String keyAlg, final String appId, final String appVersion, final String bundleId) {
            this.keyAlg = keyAlg;
            this.appId = appId;
            this.appVersion = appVersion;
            this.bundleId = bundleId;
        }

    }

}
