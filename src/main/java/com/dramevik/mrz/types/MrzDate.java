/*
 * Immutable holder of an MRZ date's three numbers; the constructor stores them exactly as given,
 * with no range check and no change to year.
 */
package com.dramevik.mrz.types;

import java.io.Serializable;

/**
 * A YYMMDD date of the MRZ.
 */
public class MrzDate implements Serializable {
    public static final long serialVersionUID = 1L;

    public final int year;
    public final int month;
    public final int day;

    public MrzDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
