/*
 * Koin module that supplies the biometric SDK's license as one shared instance and builds a new
 * document-scan, finger-capture or face-enrollment coordinator on each request. The finger and
 * face coordinators combine parameters passed in by the caller with the shared Settings and cached
 * shared preferences. Callers must pass those parameters in the positions read here.
 */
package com.dortavan.eid.di.biosdk

import android.content.Context
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView
import com.dramevik.mid.smartsdk.CaptureListener
import com.dramevik.mid.smartsdk.SmartSdkLifecycle
import com.dramevik.mid.smartsdk.document.BioSdkScanDocumentCoordinator
import com.dramevik.mid.smartsdk.document.ScanDocumentCoordinator
import com.dramevik.mid.smartsdk.face.BioSdkEnrollmentCoordinator
import com.dramevik.mid.smartsdk.face.FaceEventsListener
import com.dramevik.mid.smartsdk.finger.BioSdkFingerCaptureCoordinator
import com.dramevik.mid.smartsdk.finger.FingerCaptureData
import com.dramevik.mid.smartsdk.license.BioSdkLicense
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.core.cache.CacheModule
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * override = true lets these definitions replace earlier ones bound to the same types without a
 * definition conflict.
 */
val bioSdkModule = module(override = true) {
    // license
    single {
        BioSdkLicense(androidContext())
    }
    // document scan
    factory<ScanDocumentCoordinator> { params ->
        val context = params.elementAt<Context>(0, Context::class)
        BioSdkScanDocumentCoordinator(context)
    }

    // finger capture
    factory<BioSdkFingerCaptureCoordinator> { params ->
        val lifecycleScope = params.elementAt<CoroutineScope>(0, CoroutineScope::class)
        val scene = params.elementAt<SceneView>(1, SceneView::class)
        val captureMode = params.elementAt<BioCaptureMode>(2, BioCaptureMode::class)
        // Only the raw CaptureListener class is checked at runtime, so the FingerCaptureData type
        // argument is not verified.
        val captureListener = params.elementAt<CaptureListener<FingerCaptureData>>(3, CaptureListener::class)
        val settings = get<Settings>()

        // smartSDK and licenseID come from Settings, so changing them there affects both the
        // finger and face coordinators.
        BioSdkFingerCaptureCoordinator(
            coroutineScope = lifecycleScope,
            sharedPrefs = CacheModule.sharedPrefs(this),
            view = scene,
            captureMode = captureMode,
            captureCallback = captureListener,
            smartSDK = settings.smartSDK,
            licenseID = settings.environment.lkms,
        )
    }

    // Bound as SmartSdkLifecycle, so callers ask for that type and get an enrollment coordinator;
    // unlike finger capture there is no capture mode, and the listeners sit at positions 2 and 3.
    factory<SmartSdkLifecycle> { params ->
        val lifecycleScope = params.elementAt<CoroutineScope>(0, CoroutineScope::class)
        val scene = params.elementAt<SceneView>(1, SceneView::class)
        val captureListener = params.elementAt<CaptureListener<String>>(2, CaptureListener::class)
        val faceEventsListener = params.elementAt<FaceEventsListener>(3, FaceEventsListener::class)
        val settings = get<Settings>()
        // targetPoints uses an Int parameter if one is passed, otherwise TARGET_POINTS.
        BioSdkEnrollmentCoordinator(
            coroutineScope = lifecycleScope,
            sharedPrefs = CacheModule.sharedPrefs(this),
            view = scene,
            captureCallback = captureListener,
            faceEventsListener = faceEventsListener,
            smartSDK = settings.smartSDK,
            licenseID = settings.environment.lkms,
            targetPoints = params.getOrNull(Int::class) ?: BioSdkEnrollmentCoordinator.TARGET_POINTS,
        )
    }

}
