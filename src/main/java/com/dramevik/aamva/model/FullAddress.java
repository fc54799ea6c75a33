/*
 * Three final strings for an address: one without a postal code, one with a short postal code and
 * one with the full postal code.
 */
package com.dramevik.aamva.model;

public class FullAddress {
    public final String noPostalCode;
    public final String postalCodeShort;
    public final String postalCodeFull;

    public FullAddress(String noPostalCode, String postalCodeShort, String postalCodeFull) {
        this.noPostalCode = noPostalCode;
        this.postalCodeShort = postalCodeShort;
        this.postalCodeFull = postalCodeFull;
    }
}
