/*
 * Pairs a final Date with a final date string, in the same shape as BirthDate and IssueDate.
 */
package com.dramevik.aamva.model;

import java.util.Date;

public class ExpirationDate {
    public final Date date;
    public final String dateString;

    public ExpirationDate(Date date, String dateString) {
        this.date = date;
        this.dateString = dateString;
    }
}
