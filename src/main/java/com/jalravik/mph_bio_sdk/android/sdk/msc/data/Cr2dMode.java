/*
 * CR2D challenge modes, random or path; Cr2dConfigurationPath uses the path mode.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

public enum Cr2dMode {
    MSC_FACE_CR2D_MODE_RANDOM, MSC_FACE_CR2D_MODE_PATH
}
