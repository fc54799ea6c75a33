// Stand-in for the document-scanning SDK's DateResult (com.microblink.results.date.DateResult): a date read off a document (written from the recognizers, which get it from the native side, and the realid scanners, which read its date).
package com.microblink.results.date;

public final class DateResult {

    private final Date date;
    private final String originalDateString;

    public DateResult(Date date, String originalDateString) {
        this.date = date;
        this.originalDateString = originalDateString;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public String toString() {
        return originalDateString;
    }
}
