package com.dortavan.eid.di

import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.aamva.pdf417.CachedDocument
import com.dortavan.eid.aamva.pdf417.IdentixDecoder
import com.dortavan.eid.payment.PaymentTrialViewModel
import com.dortavan.eid.registration.AccessToken
import com.dortavan.eid.registration.PostRegistrationManager
import com.dortavan.eid.registration.RegistrationFactory
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationStatus
import com.dortavan.eid.registration.ipv.encryption.EncryptionCache
import com.dortavan.eid.registration.ipv.encryption.MessageLevelEncryption
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIDBackViewModel
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIdBackImageModel
import com.dortavan.eid.registration.ui.documentcapture.front.CaptureIdFrontModel
import com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewViewModel
import com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel
import com.dortavan.eid.registration.ui.facecapture.review.FaceReviewViewModel
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureModel
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureSuccessModel
import com.dortavan.eid.registration.ui.registrationways.WaysViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val registrationModule = module {
    single { MessageLevelEncryption(androidContext(), get()) }
    single { AccessToken(get()) }
    single {
        RegistrationStatus(
            get(),
            get()
        )
    }
    single { EncryptionCache(get()) }
    single {
        RegistrationFactory(
            androidContext(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    single { PostRegistrationManager(get()) }
    single {
        RegistrationManager(
            androidContext(),
            get(),
            get(),
            get()
        )
    }
    single { CachedDocument(CacheModule.sharedPrefs(this), IdentixDecoder(androidContext())) }
    single { EnrollmentCancel(androidContext(), get()) }

    viewModel { FaceReviewViewModel(get(), get(), get(), get()) }
    viewModel { DocumentReviewViewModel(get(), get(), get()) }
    viewModel { EnterEmailModel(get(), get()) }
    viewModel { CaptureIdBackImageModel(get(), get()) }
    viewModel { CaptureIdFrontModel(get(), get()) }
    viewModel { FingerCaptureModel(get(), get(), get(), get()) }
    viewModel { FingerCaptureSuccessModel() }
    viewModel { PaymentTrialViewModel() }
    viewModel { WaysViewModel(get()) }
    viewModel { CaptureIDBackViewModel(get()) }
}
