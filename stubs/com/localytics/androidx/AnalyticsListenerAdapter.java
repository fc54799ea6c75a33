// Stand-in for the Localytics SDK's analytics listener adapter (com.localytics.androidx.AnalyticsListenerAdapter),
// written from com.dortavan.eid.analytics.ExternalAnalytics: the app overrides the session-will-open callback;
// by default a callback does nothing.
package com.localytics.androidx;

public class AnalyticsListenerAdapter {

    public void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {
    }
}
