/*
 * Pairs a final Date with a final date string, matching BirthDate and ExpirationDate.
 */
package com.dramevik.aamva.model;

import java.util.Date;

public class IssueDate {
    public final Date date;
    public final String dateString;

    public IssueDate(Date date, String dateString) {
        this.date = date;
        this.dateString = dateString;
    }
}
