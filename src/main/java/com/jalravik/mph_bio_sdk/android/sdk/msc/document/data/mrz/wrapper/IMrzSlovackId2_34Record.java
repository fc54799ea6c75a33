/*
 * MRZ record that adds one optional field to the shared record fields.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;

public interface IMrzSlovackId2_34Record extends IMrzRecord {
    String getOptional();
}
