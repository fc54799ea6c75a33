/*
 * Holds a Date together with a date string, and both final fields are fixed at construction.
 */
package com.dramevik.aamva.model;

import java.util.Date;

public class BirthDate {
    public final Date date;
    public final String dateString;

    public BirthDate(Date date, String dateString) {
        this.date = date;
        this.dateString = dateString;
    }
}
