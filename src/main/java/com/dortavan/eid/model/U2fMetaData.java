/*
 * Holds server metadata parsed from JSON: version, issuer, and registration and authentication
 * endpoints.
 */
package com.dortavan.eid.model;

import com.google.gson.annotations.SerializedName;

public class U2fMetaData {

    @SerializedName("version")
    public final String version = null;

    @SerializedName("issuer")
    public final String issuer = null;

    @SerializedName("registration_endpoint")
    public final String registrationEndpoint = null;

    @SerializedName("authentication_endpoint")
    public final String authenticationEndpoint = null;

}
