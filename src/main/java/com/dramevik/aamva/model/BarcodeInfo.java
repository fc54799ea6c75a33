/*
 * Holds the raw barcode data together with its country, issuer, version and card type as strings.
 * The fields are public and non-final, so the getters are not the only way to reach them.
 */
package com.dramevik.aamva.model;

public final class BarcodeInfo {
    public String barcodeData;
    public String cardType;
    public String encodedCountry;
    public String issuer;
    public String version;

    /**
     * The parameter order differs from the field order, with cardType last after version, so
     * callers must pass arguments in this sequence.
     */
    public BarcodeInfo(String barcodeData, String encodedCountry, String issuer, String version, String cardType) {
        this.barcodeData = barcodeData;
        this.encodedCountry = encodedCountry;
        this.issuer = issuer;
        this.version = version;
        this.cardType = cardType;
    }

    public String getBarcodeData() {
        return this.barcodeData;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getEncodedCountry() {
        return this.encodedCountry;
    }

    public String getIssuer() {
        return this.issuer;
    }

    public String getVersion() {
        return this.version;
    }
}
