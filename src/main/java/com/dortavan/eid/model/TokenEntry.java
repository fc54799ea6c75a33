/*
 * Records what is stored for one key handle: a string form of the key pair, application, issuer,
 * pairing date and authentication type.
 */
package com.dortavan.eid.model;

import com.google.gson.annotations.SerializedName;

public class TokenEntry {

    /**
     * A string, not a KeyPair object, so callers must convert it when loading or saving.
     */
    @SerializedName("keyPair")
    public final String keyPair;

    @SerializedName("application")
    public final String application;

    @SerializedName("issuer")
    public final String issuer;

    /**
     * Kept as text; its format is set by whoever builds the entry.
     */
    @SerializedName("pairingDate")
    public final String pairingDate;

    @SerializedName("authenticationType")
    public final String authenticationType;

    public TokenEntry(final String keyPair, final String application, final String issuer, final String pairingDate, final String authenticationType) {
        this.keyPair = keyPair;
        this.application = application;
        this.issuer = issuer;
        this.pairingDate = pairingDate;
        this.authenticationType = authenticationType;
    }

}
