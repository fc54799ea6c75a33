/*
 * Holds a status string and a challenge returned from an operation, parsed from JSON.
 */
package com.dortavan.eid.model;

import com.google.gson.annotations.SerializedName;

public class U2fOperationResult {

    @SerializedName("status")
    public final String status = null;

    @SerializedName("challenge")
    public final String challenge = null;

}
