// Stand-in for the Localytics SDK's internal delegate (com.localytics.androidx.LocalyticsDelegate), written from
// AnalyticsLogger: it is told the SDK state that changed.
package com.localytics.androidx;

import java.util.Map;

public interface LocalyticsDelegate {

    void logStateChange(Map<String, Object> state);
}
