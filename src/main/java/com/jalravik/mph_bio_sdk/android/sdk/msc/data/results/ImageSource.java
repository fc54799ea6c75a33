/*
 * Image origins; UNKNOWN is the only constant and MorphoImage's default source.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results;

public enum ImageSource {
    UNKNOWN
}
