/*
 * Declares the Koin module that wires the identity registration flow: singletons for encryption,
 * registration state, access token, cached document and cancellation, plus view models for each
 * capture, review and email screen. Several view models take caller-supplied parameters such as an
 * Activity, a Side, or a Context and LifecycleOwner, and build a RegistrationNavigator or pass
 * those parameters on to nested lookups.
 */
package com.dortavan.eid.di

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dortavan.eid.aamva.pdf417.CachedDocument
import com.dortavan.eid.aamva.pdf417.IdentixDecoder
import com.dortavan.eid.payment.PaymentTrialViewModel
import com.dortavan.eid.registration.AccessToken
import com.dortavan.eid.registration.PostRegistrationManager
import com.dortavan.eid.registration.RegistrationFactory
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.RegistrationStatus
import com.dortavan.eid.registration.ipv.encryption.EncryptionCache
import com.dortavan.eid.registration.ipv.encryption.MessageLevelEncryption
import com.dortavan.eid.registration.ipv.model.Side
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIDBackViewModel
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIdBackImageModel
import com.dortavan.eid.registration.ui.documentcapture.front.CaptureIdFrontImageModel
import com.dortavan.eid.registration.ui.documentcapture.front.CaptureIdFrontModel
import com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewViewModel
import com.dortavan.eid.registration.ui.emailinfo.Email
import com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel
import com.dortavan.eid.registration.ui.facecapture.review.FaceReviewViewModel
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureModel
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureSuccessModel
import com.dortavan.eid.registration.ui.registrationways.WaysViewModel
import com.dramevik.mobileid.core.cache.CacheModule
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val registrationModule: Module = module {
    // Single definitions are created once, so the parameters passed as it only take effect on the
    // first resolution; later lookups reuse that instance whatever they pass.
    single { EncryptionCacheDefinition(this, it) }
    single { MessageLevelEncryption(get(), get(), CacheModule.sharedPrefs(this)) }
    single { RegistrationStatusDefinition(this, it) }
    single { RegistrationFactoryDefinition(this, it) }
    // Publishes the factory's provider as its own singleton, so resolving it also creates the
    // RegistrationFactory singleton.
    single { get<RegistrationFactory>().provider }
    // Typed explicitly as AccessToken so consumers can resolve it by that type.
    single<AccessToken> { AccessTokenDefinition(this, it) }
    single { PostRegistrationManagerDefinition(this, it) }
    single { RegistrationManagerDefinition(this, it) }
    single { CachedDocument(CacheModule.sharedPrefs(this), IdentixDecoder(androidContext())) }
    single { EnrollmentCancel(androidContext(), get()) }

    // Each viewModel definition yields an instance tied to the requesting ViewModelStoreOwner
    // rather than a global singleton, with the caller's parameters forwarded.
    viewModel { CaptureIdFrontModelDefinition(this, it) }
    viewModel { FingerCaptureModelDefinition(this, it) }
    viewModel { FingerCaptureSuccessModelDefinition(this, it) }
    viewModel { PaymentTrialViewModelDefinition(this, it) }
    viewModel { WaysViewModelDefinition(this, it) }
    viewModel { CaptureIDBackViewModelDefinition(this, it) }
    // Callers must supply parametersOf(activity); the two Email instances are built separately,
    // each from its own lookup.
    viewModel { (activity: Activity) ->
        EnterEmailModel(
            RegistrationNavigator(activity),
            get(),
            Email(get()),
            Email(get())
        )
    }
    // Parameters are destructured by position, so callers must pass the Activity first and the
    // Side second.
    viewModel { (activity: Activity, side: Side) ->
        DocumentReviewViewModel(
            get(),               // 1: Settings
            RegistrationNavigator(activity), // 2: RegistrationNavigator derived from activity param
            CacheModule.sharedPrefs(this), // 3: Cache
            get(),               // 4: Json
            get(),               // 5: RegistrationManager
            get(),               // 6: ResourcesProvider
            side                 // 7: Side
        )
    }

    viewModel { (activity: Activity) ->
        FaceReviewViewModel(
            CacheModule.sharedPrefs(this),
            get(),
            RegistrationNavigator(activity),
            get<RegistrationManager>()
        )
    }
    // The caller's Context is forwarded to one nested lookup, and both Context and LifecycleOwner
    // to another, so the definitions they resolve must accept those parameters in that order.
    viewModel { (context: Context, owner: LifecycleOwner) ->
        CaptureIdFrontImageModel(
            get { parametersOf(context) },
            CacheModule.sharedPrefs(this),
            get(),
            get { parametersOf(context, owner) },
            get()
        )
    }
    // Same wiring as the front image model, for the back side.
    viewModel { (context: Context, owner: LifecycleOwner) ->
        CaptureIdBackImageModel(
            get { parametersOf(context) },
            CacheModule.sharedPrefs(this),
            get(),
            get { parametersOf(context, owner) },
            get()
        )
    }
}
