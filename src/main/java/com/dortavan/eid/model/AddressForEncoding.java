/*
 * Builds a trimmed copy of an address, serializes it to JSON with the app's Gson instance, and
 * keeps the Base64 form of that JSON's bytes.
 */
package com.dortavan.eid.model;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;
import com.dortavan.eid.aamva.pdf417.model.Address;
import com.dortavan.eid.app.EIDApp;

import java.io.UnsupportedEncodingException;

import app.reflect.RandomSeeds;
import app.reflect.ReflectiveCipherHelper;

public class AddressForEncoding {

    @SerializedName("address1")
    public final String address1;

    @SerializedName("address2")
    public final String address2;

    @SerializedName("city")
    public final String city;

    @SerializedName("state")
    public final String state;

    @SerializedName("zip")
    public final String zip;

    public final String base64Json;

    /**
     * Each getter's result is trimmed, so a null from any of them throws NullPointerException.
     */
    public AddressForEncoding(final Address address) {
        this.address1 = address.getAddressFirstLine().trim();
        this.address2 = address.getAddressSecondLine().trim();
        this.city = address.getCity().trim();
        this.state = address.getState().trim();
        this.zip = address.getPostalCode().trim();
        // base64Json is still unassigned here, so the JSON is built before the encoded form
        // exists.
        final String json = EIDApp.getGSON().toJson(this);
        int seed = RandomSeeds.getCachedHash();
        // The charset name for encoding is produced at runtime by the helper from a seed-derived
        // value.
        String charsetName = ReflectiveCipherHelper.unscrambleString("", (short) ((seed | 0xffffbd7b) & (~seed | ~-17029)));
        String base64 = "";
        try {
            // NO_WRAP keeps the output on one line without inserted newlines.
            base64 = Base64.encodeToString(json.getBytes(charsetName), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // This should never happen
        }
        this.base64Json = base64;
    }

}
