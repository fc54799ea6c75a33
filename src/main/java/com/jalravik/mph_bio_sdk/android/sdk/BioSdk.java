package com.jalravik.mph_bio_sdk.android.sdk;

import android.content.Context;
import com.dramevik.logging.RemoteLogger;
import com.dramevik.logging.storage.FileStringStorage;
import com.dramevik.logging.storage.GsonEventStorage;
import com.dramevik.smartsdk.analytics.AnalyticsConfigurationData;
import com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager;
import com.jalravik.mph_bio_sdk.android.sdk.msc.CaptureDevice;
import com.jalravik.mph_bio_sdk.android.sdk.msc.FaceCaptureHandler;
import com.jalravik.mph_bio_sdk.android.sdk.msc.FingerCaptureHandler;
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler;
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureHandler;
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.async.MscAsyncCallbacks;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;
import org.koin.java.KoinJavaComponent;
import unnamed.AnalyticsLogger;
import unnamed.AppLogIdentifier;
import unnamed.BioSdkLicenseManager;
import unnamed.MscAsyncTask;

/**
 * Entry point of the biometric SDK: its licence manager, its capture handlers and its analytics.
 */
public final class BioSdk {

    /** The most the analytics events kept until they are sent take, in bytes. */
    private static final long ANALYTICS_STORAGE_LIMIT = 1024 * 1024;

    private BioSdk() {
    }

    public static ILicenseManager createLicenseManager(Context context) {
        return BioSdkLicenseManager.getInstance(context);
    }

    /**
     * Logs the SDK's events to the remote log of the {@code configuration}'s server (over the default network, the only
     * one), keeping them in the app's files until they are sent.
     */
    public static void enableAnalytics(Network network, AnalyticsConfigurationData configuration) {
        Context context = KoinJavaComponent.get(Context.class);
        AppLogIdentifier identifier = new AppLogIdentifier(context);
        GsonEventStorage storage = new GsonEventStorage(new FileStringStorage(identifier, context, ANALYTICS_STORAGE_LIMIT));
        AnalyticsLogger.INSTANCE.setLogger(new RemoteLogger(identifier, storage, configuration.url(context)));
        AnalyticsLogger.INSTANCE.setEnabled(true);
    }

    /**
     * Opens the capture device for a face capture; the handler, or the error, comes to the callbacks.
     */
    public static void createFaceCaptureHandler(final Context context, final IFaceCaptureOptions options,
                                                MscAsyncCallbacks<IFaceCaptureHandler> callbacks) {
        new MscAsyncTask<IFaceCaptureHandler>(callbacks) {
            @Override
            public IFaceCaptureHandler doWork() throws MSCException {
                return new FaceCaptureHandler(CaptureDevice.open(context, options), options);
            }
        }.execute();
    }

    /**
     * Opens the capture device for a finger capture; the handler, or the error, comes to the callbacks.
     */
    public static void createFingerCaptureHandler(final Context context, final IFingerCaptureOptions options,
                                                  MscAsyncCallbacks<IFingerCaptureHandler> callbacks) {
        new MscAsyncTask<IFingerCaptureHandler>(callbacks) {
            @Override
            public IFingerCaptureHandler doWork() throws MSCException {
                return new FingerCaptureHandler(CaptureDevice.open(context, options), options);
            }
        }.execute();
    }
}
