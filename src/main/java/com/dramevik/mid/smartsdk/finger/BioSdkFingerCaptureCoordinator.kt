/*
 * Drives one four-finger capture session through the SDK lifecycle in the same order as the face
 * flow. setup prepares the licence, awaits the SDK's handler, and wires the result, failure and
 * authentication listeners. start and stop run preview and capture, and destroy releases them. A
 * successful capture is checked against the four locations of the hand that captureMode selects. A
 * wrong hand becomes SCANNED_THE_SAME_HAND; otherwise the images go out as Base64 by location,
 * with the latest authentication score. Both outcomes are delivered through the finish classes,
 * passed to the scene controller's captureSuccess or captureFailure when a controller is set.
 */
package com.dramevik.mid.smartsdk.finger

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
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureHandler
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFingerCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.MorphoImage
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureAuthenticationListener
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FingerCaptureResultListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

/**
 * Runs a capture of the four fingers of the hand [captureMode] names in [view]: the licence is
 * created and activated, the capture handler opened, and the finger images, as Base64 JPEGs by
 * location, go to [captureCallback] with the score of the capture.
 */
internal class BioSdkFingerCaptureCoordinator(
    private val coroutineScope: CoroutineScope,
    private val sharedPrefs: Cache,
    private val view: SceneView,
    private val captureMode: BioCaptureMode,
    captureCallback: CaptureListener<FingerCaptureData>,
    private val smartSDK: SmartSDKConfiguration,
    private val licenseID: com.dramevik.mobileid.common.configuration.Lkms,
) : SmartSdkLifecycle {

    /**
     * Public so the finish classes can deliver through it.
     */
    val captureListener: CaptureListener<FingerCaptureData> = captureCallback
    /**
     * The last score the authentication listener reported. It stays 0 if none arrived and is never
     * reset between captures.
     */
    var score: Long = 0

    private val license: License = BioSdkLicense(view.context)
    private var scene: FingerCaptureScene? = null
    private var sceneController: SceneController? = null
    private var captureHandler: IFingerCaptureHandler? = null
    /**
     * Null until setup ends, so failures reported before then are dropped.
     */
    private var failureListener: CaptureResultListener? = null

    private val resultListener = object : FingerCaptureResultListener {
        override fun onCaptureSuccess(images: List<MorphoImage>) = finishCapture(images)

        override fun onCaptureFailure(captureError: CaptureError, biometricInfo: IBiometricInfo, extraInfo: Bundle) {
            failureListener?.onCaptureFailure(captureError, biometricInfo, extraInfo)
        }
    }

    /**
     * Runs for each authentication result and overwrites score.
     */
    private val authenticationListener = BioCaptureAuthenticationListener { result -> score = result.score }

    fun onError(error: BioSdkCaptureError) = captureListener.onError(error)

    private fun finishCapture(images: List<MorphoImage>) {
        val controller = sceneController
        // A single image outside the chosen hand fails the whole capture: in left-hand mode, an
        // image at FINGER_RIGHT_INDEX gives SCANNED_THE_SAME_HAND. An empty list passes this check
        // and succeeds with no images.
        if (images.any { it.biometricLocation !in handLocations() }) {
            val finish = BioSdkFingerCaptureCoordinatorFinishSameHand(this)
            // With no controller the error is sent at once. Otherwise it is handed to the
            // controller's captureFailure as the block to run.
            if (controller == null) finish.invoke() else controller.captureFailure { finish.invoke() }
            return
        }
        val base64images = HashMap<BiometricLocation, String>()
        // There is one entry per location, so a repeated location keeps its last image.
        images.forEach { base64images[it.biometricLocation] = Base64.encodeToString(it.jpegImage, Base64.NO_WRAP) }
        val finish = BioSdkFingerCaptureCoordinatorFinishSuccess(this, base64images)
        if (controller == null) finish.invoke() else controller.captureSuccess { finish.invoke() }
    }

    /**
     * Only FINGERPRINT_LEFT_HAND selects the left hand; every other mode is checked against the
     * right hand.
     */
    private fun handLocations(): List<BiometricLocation> = when (captureMode) {
        BioCaptureMode.FINGERPRINT_LEFT_HAND -> listOf(
            BiometricLocation.FINGER_LEFT_INDEX,
            BiometricLocation.FINGER_LEFT_MIDDLE,
            BiometricLocation.FINGER_LEFT_RING,
            BiometricLocation.FINGER_LEFT_LITTLE
        )
        else -> listOf(
            BiometricLocation.FINGER_RIGHT_INDEX,
            BiometricLocation.FINGER_RIGHT_MIDDLE,
            BiometricLocation.FINGER_RIGHT_RING,
            BiometricLocation.FINGER_RIGHT_LITTLE
        )
    }

    override suspend fun setup() {
        // A licence already created or activated is left as it is. An error here ends setup before
        // any field is set.
        if (!license.isCreated()) license.create(Lkms.V3(licenseID.serverUrl, licenseID.apiKey, licenseID.profileId))
        if (!license.isActivated()) license.activate()
        val fingerScene = FingerCaptureScene(view, captureMode, resultListener, smartSDK.saveVideo)
        // Suspends until the SDK answers, and a creation failure is thrown from here. The cast
        // throws ClassCastException if the scene's options are not finger options.
        val handler: IFingerCaptureHandler = suspendCoroutine { cont ->
            BioSdk.createFingerCaptureHandler(
                view.context,
                fingerScene.captureOptions as IFingerCaptureOptions,
                MscAsyncCallbackToContinuation(cont)
            )
        }
        val controller = fingerScene.buildSceneController()
        // Failures become BioSdkCaptureError through onError, with an empty Bundle when none is
        // given.
        failureListener = object : CaptureResultListener(controller, { error, _, bundle ->
            onError(BioSdkCaptureError(error, bundle ?: Bundle()))
        }) {}
        fingerScene.setupCaptureHandler(handler)
        handler.setAuthenthicationListener(authenticationListener)
        scene = fingerScene
        sceneController = controller
        // Assigned last, so start, stop and destroy do nothing until setup has completed.
        captureHandler = handler
    }

    override suspend fun start() {
        val handler = captureHandler ?: return
        sceneController?.start()
        handler.startPreview()
        handler.startCapture()
    }

    override fun stop() {
        val handler = captureHandler ?: return
        // Capture stops before preview, and the handler stays for a later start.
        handler.stopCapture()
        handler.stopPreview()
    }

    override suspend fun destroy() {
        val handler = captureHandler ?: return
        // Cleared first so a repeated destroy returns at once. The scene releases the handler
        // before the handler is destroyed.
        captureHandler = null
        scene?.cleanupCaptureHandler(handler)
        handler.destroy()
        sceneController?.destroy()
        sceneController = null
        scene = null
    }
}
