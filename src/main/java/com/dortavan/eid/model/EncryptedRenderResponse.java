/*
 * Holds two encrypted parts parsed from JSON, each with the same six string members laid out like
 * a JWE JSON serialization.
 */
package com.dortavan.eid.model;

import com.google.gson.annotations.SerializedName;

public class EncryptedRenderResponse {

    @SerializedName("template")
    public final template template = null;

    @SerializedName("taggedData")
    public final taggedData taggedData = null;

    /**
     * An inner, non-static class with the same members as template.
     */
    public class taggedData {

        /**
         * protected is a Java keyword, so the field takes another name and SerializedName maps it
         * to the JSON key.
         */
        @SerializedName("protected")
        public final String protected_header = null;

        @SerializedName("encrypted_key")
        public final String encrypted_key = null;

        @SerializedName("aad")
        public final String aad = null;

        @SerializedName("iv")
        public final String iv = null;

        @SerializedName("ciphertext")
        public final String ciphertext = null;

        /**
         * The authentication tag that goes with the ciphertext, as a string exactly as received.
         */
        @SerializedName("tag")
        public final String tag = null;

    }

    public class template {

        @SerializedName("protected")
        public final String protected_header = null;

        @SerializedName("encrypted_key")
        public final String encrypted_key = null;

        @SerializedName("aad")
        public final String aad = null;

        @SerializedName("iv")
        public final String iv = null;

        @SerializedName("ciphertext")
        public final String ciphertext = null;

        @SerializedName("tag")
        public final String tag = null;

    }

}
