// Stand-in for the Localytics analytics SDK's entry point (com.localytics.androidx.Localytics), written from the
// app's calls in com.dortavan.eid.analytics.ExternalAnalytics: it accepts options, the customer, custom dimensions,
// events and screens and records them here; it sends nothing. autoIntegrate opens a session when the first
// activity of the app resumes and tells the analytics listener, as the SDK does.
package com.localytics.androidx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Localytics {

    private static final String PREFS = "localytics_stand_in";
    private static final String SESSION_OPENED = "session_opened";

    static final Map<String, Object> options = new HashMap<>();
    static final Map<Integer, String> customDimensions = new HashMap<>();
    static final List<String> screens = new ArrayList<>();
    static final List<Map.Entry<String, Map<String, String>>> events = new ArrayList<>();
    static Customer customer;
    private static AnalyticsListenerAdapter analyticsListener;
    private static boolean sessionOpen;

    private Localytics() {
    }

    public static synchronized void setOption(String key, Object value) {
        options.put(key, value);
    }

    public static void autoIntegrate(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) {
                openSession(activity.getApplicationContext());
            }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public static synchronized void setAnalyticsListener(AnalyticsListenerAdapter listener) {
        analyticsListener = listener;
    }

    /**
     * method and attributes are dropped here.
     */
    public static synchronized void tagCustomerLoggedIn(Customer loggedIn, String method, Map<String, Object> attributes) {
        customer = loggedIn;
    }

    public static synchronized void setCustomDimension(int dimension, String value) {
        customDimensions.put(dimension, value);
    }

    public static synchronized void tagEvent(String eventName, Map<String, String> attributes) {
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(eventName,
                attributes == null ? Collections.<String, String>emptyMap() : new HashMap<>(attributes)));
    }

    public static synchronized void tagScreen(String screenName) {
        screens.add(screenName);
    }

    private static void openSession(Context context) {
        AnalyticsListenerAdapter listener;
        boolean firstTimeEver;
        synchronized (Localytics.class) {
            // sessionOpen is never cleared, so only the process's first resume opens a session,
            // unlike the SDK, which opens new ones after the app returns from background.
            if (sessionOpen) {
                return;
            }
            sessionOpen = true;
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            firstTimeEver = !prefs.getBoolean(SESSION_OPENED, false);
            prefs.edit().putBoolean(SESSION_OPENED, true).apply();
            listener = analyticsListener;
        }
        if (listener != null) {
            // All three arguments get the same first-launch flag, unlike the Localytics SDK, which
            // passes separate values for first, upgrade and resume.
            listener.localyticsSessionWillOpen(firstTimeEver, firstTimeEver, firstTimeEver);
        }
    }
}
