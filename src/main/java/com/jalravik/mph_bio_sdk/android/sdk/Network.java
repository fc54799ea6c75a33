package com.jalravik.mph_bio_sdk.android.sdk;

/**
 * The network the SDK sends its analytics through.
 */
public enum Network {
    DEFAULT
}
