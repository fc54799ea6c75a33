package com.dortavan.eid.di

import com.dramevik.mid.localytics.EnrollmentEvent
import com.dramevik.mid.localytics.RegistrationEvent
import com.dramevik.mid.localytics.ScanEvent
import com.dramevik.mid.localytics.SubscriptionEvent
import com.dramevik.mid.localytics.TutorialEvent
import org.koin.dsl.module

// The analytics events that the screens get from Koin; each reports through the Analytics of analyticsModule.
val eventModule = module {
    single { EnrollmentEvent(get(), get()) }
    single { RegistrationEvent(get(), get()) }
    single { ScanEvent(get(), get()) }
    single { SubscriptionEvent(get(), get()) }
    single { TutorialEvent(get(), get()) }
}
