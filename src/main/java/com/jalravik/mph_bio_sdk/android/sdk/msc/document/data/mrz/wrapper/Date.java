/*
 * Holds a year, month and day copied once from the parser's MrzDate into final, Serializable
 * fields.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper;

import com.dramevik.mrz.types.MrzDate;
import java.io.Serializable;

/**
 * A date read from the MRZ.
 */
public class Date implements Serializable {
    public final int year;
    public final int month;
    public final int day;

    /**
     * A null date throws NullPointerException on the first field read.
     */
    public Date(MrzDate date) {
        this.year = date.year;
        this.month = date.month;
        this.day = date.day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
