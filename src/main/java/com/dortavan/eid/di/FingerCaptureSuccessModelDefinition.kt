/*
 * Builds a FingerCaptureSuccessModel for Koin from four positional parameters: an Activity, a
 * BioCaptureMode and two Long delays. The activity is the context for EnrollmentCancel and
 * RegistrationNavigator and the definition parameter for the navigator lookup, while the
 * registration manager comes from the scope.
 */
package com.dortavan.eid.di

import android.app.Activity
import com.dramevik.mobileid.core.cache.CacheModule
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureSuccessModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

// Expects the parameters (activity, capture mode, close button delay, auto close delay).
object FingerCaptureSuccessModelDefinition : Function2<Scope, DefinitionParameters, FingerCaptureSuccessModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): FingerCaptureSuccessModel {
        val activity: Activity = definitionParameters.elementAt(0, Activity::class)
        val captureMode: BioCaptureMode = definitionParameters.elementAt(1, BioCaptureMode::class)
        // Indices 2 and 3 are read with Long::class, so callers must pass these delays as Long
        // values and in this order, the close button delay before the auto close delay.
        val showCloseButtonDelay: Long = definitionParameters.elementAt(2, Long::class)
        val autoCloseDelay: Long = definitionParameters.elementAt(3, Long::class)
        // Two separate scope.get calls supply the registration manager, one for EnrollmentCancel
        // and one for the model; whether they return the same instance depends on how that type is
        // declared in the module.
        return FingerCaptureSuccessModel(
            score = showCloseButtonDelay,
            threshold = autoCloseDelay,
            enrollmentCancel = EnrollmentCancel(
                context = activity,
                registrationManager = scope.get(qualifier = null, parameters = null)
            ),
            bioCaptureMode = captureMode,
            navigator = scope.get(
                qualifier = null,
                parameters = { parametersOf(activity) }
            ),
            registrationManager = scope.get(qualifier = null, parameters = null),
            registrationNavigator = RegistrationNavigator(context = activity),
            cache = CacheModule.sharedPrefs(scope = scope)
        )
    }
}
