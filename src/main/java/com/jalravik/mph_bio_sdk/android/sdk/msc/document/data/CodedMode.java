/*
 * Coded mode of a document capture; NOMINAL is its only constant.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data;

public enum CodedMode {
    NOMINAL
}
