/*
 * Fields decoded from a machine-readable zone that every record kind shares. The wrapper
 * sub-interfaces add the optional or personal-number fields of each document format.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.Date;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentCode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentFormat;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzSex;

public interface IMrzRecord {
    char getCode1();

    char getCode2();

    /**
     * Dates use the wrapper Date, so callers read year, month and day without depending on the
     * parser's own date type.
     */
    Date getDateOfBirth();

    MorphoMrzDocumentFormat getDocumentFormat();

    String getDocumentNumber();

    MorphoMrzDocumentCode getDocumentType();

    Date getExpirationDate();

    String getGivenNames();

    String getIssuingCountry();

    String getNationality();

    MorphoMrzSex getSex();

    String getSurname();
}
