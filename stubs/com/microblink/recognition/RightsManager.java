// Stand-in for the document-scanning SDK's RightsManager (com.microblink.recognition.RightsManager): what the licence allows (written from AnalyticsReporter). No licence is valid here, so there is no licence id or type; pings are due daily.
package com.microblink.recognition;

public final class RightsManager {

    private RightsManager() {
    }

    /** Days between two pings. */
    public static long getPingInterval() {
        return 1L;
    }

    public static String getLicenseId() {
        return null;
    }

    public static String getLicenseType() {
        return null;
    }
}
