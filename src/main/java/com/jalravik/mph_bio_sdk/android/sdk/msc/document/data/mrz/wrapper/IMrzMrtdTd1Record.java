/*
 * MRZ record adding two optional fields, read by getOptional and getOptional_2.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;

public interface IMrzMrtdTd1Record extends IMrzRecord {
    String getOptional();

    String getOptional_2();
}
