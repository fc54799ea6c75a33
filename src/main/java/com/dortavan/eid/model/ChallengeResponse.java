/*
 * Wraps the lists of authentication and registration challenge entries parsed from JSON.
 */
package com.dortavan.eid.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeResponse {

    @SerializedName("authenticateRequests")
    public final List<ChallengeRequestData> authenticateRequests = null;

    @SerializedName("registerRequests")
    public final List<ChallengeRequestData> registerRequests = null;

}
