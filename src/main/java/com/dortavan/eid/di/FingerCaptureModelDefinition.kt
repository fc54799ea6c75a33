/*
 * Builds a FingerCaptureModel for Koin from three positional parameters (Activity, SceneView,
 * BioCaptureMode) plus settings, navigator and event taken from the scope. The coordinator is not
 * created here: the model receives a factory lambda and supplies a coroutine scope and capture
 * callback when it builds a BioSdkFingerCaptureCoordinator, which then uses the captured view,
 * mode and settings.
 */
package com.dortavan.eid.di

import android.app.Activity
import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView
import com.dramevik.mid.smartsdk.finger.BioSdkFingerCaptureCoordinator
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.core.cache.CacheModule
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

// Expects the parameters (activity, scene view, capture mode).
object FingerCaptureModelDefinition : Function2<Scope, DefinitionParameters, FingerCaptureModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): FingerCaptureModel {
        val activity: Activity = definitionParameters.elementAt(0, Activity::class)
        val sceneView: SceneView = definitionParameters.elementAt(1, SceneView::class)
        val captureMode: BioCaptureMode = definitionParameters.elementAt(2, BioCaptureMode::class)
        // Settings is resolved once per invocation and captured by the coordinator lambda, so a
        // coordinator built later reads smartSDK and environment.lkms from this same instance.
        val settings: Settings = scope.get(qualifier = null, parameters = null)
        // Inside the lambda, sharedPrefs is looked up from the Koin scope each time the lambda
        // runs, separately from the cache argument passed to the model.
        return FingerCaptureModel(
            coordinator = { scope2, captureCallback ->
                BioSdkFingerCaptureCoordinator(
                    coroutineScope = scope2,
                    sharedPrefs = CacheModule.sharedPrefs(scope = scope),
                    view = sceneView,
                    captureMode = captureMode,
                    captureCallback = captureCallback,
                    smartSDK = settings.smartSDK,
                    licenseID = settings.environment.lkms
                )
            },
            cache = CacheModule.sharedPrefs(scope = scope),
            navigator = scope.get(
                qualifier = null,
                parameters = { parametersOf(activity) }
            ),
            captureMode = captureMode,
            event = scope.get(qualifier = null, parameters = null)
        )
    }
}
