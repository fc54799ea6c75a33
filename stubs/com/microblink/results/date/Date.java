// Stand-in for the document-scanning SDK's Date (com.microblink.results.date.Date): a calendar date as the SDK gives it (written from DateUtils).
package com.microblink.results.date;

public final class Date {

    private final int day;
    private final int month;
    private final int year;

    public Date(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
