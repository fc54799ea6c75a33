/*
 * Holds one challenge entry read from JSON: challenge, application ID, key handle and version.
 */
package com.dortavan.eid.model;

import com.google.gson.annotations.SerializedName;

public class ChallengeRequestData {

    /**
     * Fields are filled only by Gson's reflective writes; a directly constructed instance holds
     * nulls.
     */
    @SerializedName("challenge")
    public final String challenge = null;

    @SerializedName("appId")
    public final String appId = null;

    @SerializedName("keyHandle")
    public final String keyHandle = null;

    @SerializedName("version")
    public final String version = null;

}
