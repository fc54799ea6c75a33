// Stand-in for the document-scanning SDK's DateResult (com.microblink.results.date.DateResult): a date read off a document (written from the recognizers, which get it from the native side).
package com.microblink.results.date;

public final class DateResult {

    private final int day;
    private final int month;
    private final int year;
    private final String originalDateString;

    public DateResult(int day, int month, int year, String originalDateString) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.originalDateString = originalDateString;
    }

    @Override
    public String toString() {
        return originalDateString;
    }
}
