/*
 * Contract for serializable objects that can render themselves as a JSON object.
 */
package com.jalravik.mph_bio_sdk.android.sdk.common;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public interface IJson extends Serializable {
    JSONObject toJson() throws JSONException, IllegalArgumentException;
}
