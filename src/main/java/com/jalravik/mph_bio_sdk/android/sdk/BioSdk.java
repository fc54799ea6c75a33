package com.jalravik.mph_bio_sdk.android.sdk;

import android.content.Context;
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
import unnamed.AnalyticsLogger;
import unnamed.BioSdkLicenseManager;
import unnamed.MscAsyncTask;

/**
 * Entry point of the biometric SDK: its licence manager, its capture handlers and its analytics.
 */
public final class BioSdk {

    public static Network analyticsNetwork;
    public static AnalyticsConfigurationData analyticsConfiguration;

    private BioSdk() {
    }

    public static ILicenseManager createLicenseManager(Context context) {
        return BioSdkLicenseManager.getInstance(context);
    }

    public static void enableAnalytics(Network network, AnalyticsConfigurationData configuration) {
        analyticsNetwork = network;
        analyticsConfiguration = configuration;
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
