/*
 * Sets up the process once in onCreate and then serves static accessors to the rest of the app.
 * onCreate stores the instance first and builds the key store and the software U2F device on it.
 * It then starts Koin, and only after that resolves the Koin objects that the lifecycle callbacks,
 * the process observer and the attribute service need. Accessors that read instance work only
 * after onCreate has run. The CurrentActivity callback keeps a weak reference to the latest
 * created or resumed activity, which taskOut uses.
 */
package com.dortavan.eid.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dortavan.eid.R;
import com.dortavan.eid.aamva.pdf417.CachedDocument;
import com.dortavan.eid.di.KoinModulesKt;
import com.dortavan.eid.gluu.u2f.v2.device.SoftwareDevice;
import com.dortavan.eid.gluu.u2f.v2.store.AndroidKeyDataStore;
import com.dortavan.eid.gluu.u2f.v2.store.DataStore;
import com.dortavan.eid.issuance.UpdateAttributesService;
import com.dortavan.eid.registration.RegistrationManager;
import com.dortavan.eid.utils.LifecycleListener;
import com.dramevik.android.commons.cache.Cache;
import com.dramevik.mid.localytics.ScreenEvent;
import com.dramevik.mid.smartsdk.analytics.BioSdkAnalytics;
import com.dramevik.mobileid.appsflyer.AppsFlyerInitializer;
import com.dramevik.mobileid.common.features.actions.FeatureRegistrationAction;
import com.dramevik.mobileid.enrollment.registration.RegistrationState;
import com.google.gson.Gson;

import org.koin.java.KoinJavaComponent;

import java.lang.ref.WeakReference;

/**
 * The Application: starts Koin with every module, registers the lifecycle listeners (screen tracking, crash report,
 * auto-lock and error bus), asks the features to register, starts the attribution, the biometric SDK's analytics and
 * the issuer's attribute updates, and holds the process-wide helpers the screens call.
 */
public class EIDApp extends Application {

    /**
     * Set in onCreate; the accessors that dereference it need onCreate to have run first.
     */
    private static EIDApp instance;
    /**
     * Created with the class, so getGSON works even before onCreate.
     */
    private static final Gson GSON = new Gson();

    private DataStore keystore;
    private SoftwareDevice softwareDevice;
    /**
     * Starts empty, so taskOut before any activity exists finds null and does nothing; the weak
     * reference lets a finished activity be collected.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        keystore = new AndroidKeyDataStore(this);
        // The device is built on the same store that getKeystore returns, so both see the same U2F
        // keys.
        softwareDevice = new SoftwareDevice(keystore);
        // Must run before every KoinJavaComponent.get below, since those lookups need the started
        // modules.
        KoinModulesKt.start(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener(KoinJavaComponent.get(ScreenEvent.class)));
        registerActivityLifecycleCallbacks(new CrashReporterActivityLifecycleListener(KoinJavaComponent.get(Logcat.class)));
        registerActivityLifecycleCallbacks(new CurrentActivity());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(KoinJavaComponent.get(LifecycleListener.class));
        FeatureRegistrationAction.create(this).execute(this);
        new AppsFlyerInitializer(this).initialize();
        BioSdkAnalytics.INSTANCE.enable();
        KoinJavaComponent.<UpdateAttributesService>get(UpdateAttributesService.class).start();
    }

    public static EIDApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Gson getGSON() {
        return GSON;
    }

    /**
     * Resolved from Koin on each call rather than held in a field.
     */
    public static Cache getCache() {
        return KoinJavaComponent.get(Cache.class);
    }

    public static DataStore getKeystore() {
        return instance.keystore;
    }

    public static SoftwareDevice getSoftwareDevice() {
        return instance.softwareDevice;
    }

    public CachedDocument getCachedDocument() {
        return KoinJavaComponent.get(CachedDocument.class);
    }

    public static String getDefaultStateCode() {
        return instance.getString(R.string.default_state_code);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Puts the app's name and its state in place of their tokens in a text of the resources. */
    public static String populateTokens(String text) {
        if (text == null) return null;
        // Every occurrence is replaced: "{app_name} in {state}" becomes the app_name string, then
        // " in ", then the default_state string. A null text returns null.
        return text.replace("{app_name}", instance.getString(R.string.app_name))
                .replace("{state}", instance.getString(R.string.default_state));
    }

    /** Forgets an enrollment that was started and not finished. */
    public static void resetPendingRegistration() {
        // Only a started enrollment is cleared; the registered and not-registered states are left
        // untouched.
        if (RegistrationState.get(instance) == RegistrationState.REGISTRATION_STARTED) {
            clearRegistrationPrefs(true);
        }
    }

    /** Clears the registration's transaction and, when asked, its state, so that a new one can start. */
    public static void clearRegistrationPrefs(boolean resetState) {
        KoinJavaComponent.<RegistrationManager>get(RegistrationManager.class).clearRegistration();
        // With false the state is kept, for example clearing the transaction of a user who stays
        // registered.
        if (resetState) RegistrationState.save(RegistrationState.NOT_REGISTERED, instance);
    }

    /** Closes the app's task. */
    public static void taskOut() {
        Activity activity = instance.currentActivity.get();
        // finishAffinity finishes this activity and the ones below it in the task that share its
        // affinity.
        if (activity != null) activity.finishAffinity();
    }

    private class CurrentActivity implements ActivityLifecycleCallbacks {
        /**
         * Updated on create and resume and never cleared on destroy, so it names the latest such
         * activity until it is collected.
         */
        @Override public void onActivityCreated(Activity activity, Bundle state) { currentActivity = new WeakReference<>(activity); }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { currentActivity = new WeakReference<>(activity); }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
