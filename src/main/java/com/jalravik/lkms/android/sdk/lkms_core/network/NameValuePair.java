package com.jalravik.lkms.android.sdk.lkms_core.network;

/**
 * A query parameter of a request: its name and value.
 */
public class NameValuePair {
    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
