/*
 * Drives one face capture session through the SDK lifecycle of setup, start, stop and destroy.
 * setup prepares the licence, creates the scene, awaits the SDK's asynchronous handler creation,
 * and wires the result, failure and face-metadata listeners. start and stop run preview and
 * capture, and destroy tears everything down. The handler field is assigned last in setup and
 * cleared first in destroy, so the other methods do nothing outside that window. Captured faces
 * reach captureCallback as Base64 text, and failures reach it through failureListener as
 * BioSdkCaptureError.
 */
package com.dramevik.mid.smartsdk.face

import android.os.Bundle
import android.util.Base64
import com.dramevik.android.commons.cache.Cache
import com.dramevik.biometricsdkuiextensions.scene.SceneController
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView
import com.dramevik.mid.smartsdk.CaptureListener
import com.dramevik.mid.smartsdk.CaptureResultListener
import com.dramevik.mid.smartsdk.SmartSdkLifecycle
import com.dramevik.mid.smartsdk.async.MscAsyncCallbackToContinuation
import com.dramevik.mid.smartsdk.license.BioSdkLicense
import com.dramevik.mid.smartsdk.license.License
import com.dramevik.mid.smartsdk.license.Lkms
import com.dramevik.mid.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.common.configuration.SmartSDKConfiguration
import com.jalravik.mph_bio_sdk.android.sdk.BioSdk
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureFaceMetadataListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * Runs a face capture with the join-the-points challenge of [targetPoints] points in [view]: the licence is created and
 * activated, the capture handler opened, and the captured face goes, as a Base64 JPEG, to [captureCallback].
 */
internal class BioSdkEnrollmentCoordinator(
    private val coroutineScope: CoroutineScope,
    private val sharedPrefs: Cache,
    private val view: SceneView,
    private val captureCallback: CaptureListener<String>,
    private val faceEventsListener: FaceEventsListener,
    private val smartSDK: SmartSDKConfiguration,
    private val licenseID: com.dramevik.mobileid.common.configuration.Lkms,
    private val targetPoints: Int = TARGET_POINTS,
) : SmartSdkLifecycle {

    private val license: License = BioSdkLicense(view.context)
    private var scene: FaceCaptureScene? = null
    private var sceneController: SceneController? = null
    /**
     * Non-null only between a completed setup and destroy; each lifecycle method checks it first.
     */
    private var captureHandler: IFaceCaptureHandler? = null
    /**
     * Null until setup ends, so failures reported before then are dropped.
     */
    private var failureListener: CaptureResultListener? = null

    private val resultListener = object : FaceCaptureResultListener {
        override fun onCaptureSuccess(image: FaceImage) {
            // NO_WRAP keeps the Base64 text on one line.
            val face = Base64.encodeToString(image.jpegImage, Base64.NO_WRAP)
            val controller = sceneController
            // With no scene controller the result goes out at once. Otherwise it is handed to the
            // controller's captureSuccess as the block to run.
            if (controller == null) captureCallback.onSuccess(face)
            else controller.captureSuccess { captureCallback.onSuccess(face) }
        }

        override fun onCaptureFailure(captureError: CaptureError, biometricInfo: IBiometricInfo, extraInfo: Bundle) {
            failureListener?.onCaptureFailure(captureError, biometricInfo, extraInfo)
        }
    }

    private val faceMetadataListener = BioCaptureFaceMetadataListener {
        // Every metadata event launches onFaceIn on the main dispatcher, so the listener can run
        // many times during one capture.
        coroutineScope.launch(Dispatchers.Main) { faceEventsListener.onFaceIn() }
    }

    override suspend fun setup() {
        // Creating and activating are skipped when already done. Either call may throw, which ends
        // setup before any field is set.
        if (!license.isCreated()) license.create(Lkms.V3(licenseID.serverUrl, licenseID.apiKey, licenseID.profileId))
        if (!license.isActivated()) license.activate()
        val faceScene = FaceCaptureScene(view, targetPoints, resultListener, smartSDK.supportFaceLiveness)
        // Suspends until the SDK answers; a creation error arrives here as a thrown
        // BioSDKException.
        val handler: IFaceCaptureHandler = suspendCoroutine { cont ->
            BioSdk.createFaceCaptureHandler(view.context, faceScene.captureOptions, MscAsyncCallbackToContinuation(cont))
        }
        val controller = faceScene.buildSceneController()
        // Failures are mapped to BioSdkCaptureError, with an empty Bundle when the SDK gives none.
        failureListener = object : CaptureResultListener(controller, { error, _, bundle ->
            captureCallback.onError(BioSdkCaptureError(error, bundle ?: Bundle()))
        }) {}
        faceScene.setupCaptureHandler(handler)
        handler.addBioCaptureFaceMetadataListener(faceMetadataListener)
        scene = faceScene
        sceneController = controller
        captureHandler = handler
    }

    override suspend fun start() {
        val handler = captureHandler ?: return
        // The scene controller starts before the camera preview and the capture.
        sceneController?.start()
        handler.startPreview()
        handler.startCapture()
    }

    override fun stop() {
        val handler = captureHandler ?: return
        // Capture stops before preview, the reverse of start. The handler is kept so start can run
        // again.
        handler.stopCapture()
        handler.stopPreview()
    }

    override suspend fun destroy() {
        val handler = captureHandler ?: return
        // Cleared first so that a second destroy returns at once.
        captureHandler = null
        // The scene releases the handler before its metadata listeners are removed and it is
        // destroyed.
        scene?.cleanupCaptureHandler(handler)
        handler.removeBioCaptureFaceMetadataListeners()
        handler.destroy()
        sceneController?.destroy()
        sceneController = null
        scene = null
    }

    companion object {
        /**
         * Default point count of the challenge, also used as the default in
         * FaceUnlockFragment.Params.
         */
        const val TARGET_POINTS = 2
    }
}
