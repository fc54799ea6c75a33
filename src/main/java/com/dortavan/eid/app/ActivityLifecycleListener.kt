/*
 * Reports each started activity that implements AnalyticsInfo to ScreenEvent under its name. It
 * also attaches one shared FragmentLifecycleListener to each FragmentActivity when the activity is
 * created and detaches it when the activity is destroyed. If registration state is
 * REGISTRATION_STARTED when an AppCompatActivity is created, it adds a
 * RegistrationActivityBackgroundObserver built from the RegistrationManager and EnrollmentCancel
 * that Koin provides.
 */
package com.dortavan.eid.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mid.localytics.ScreenEvent
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel

import org.koin.java.KoinJavaComponent

/**
 * Activity lifecycle callbacks that report shown screens and attach fragment and registration observers.
 */
internal class ActivityLifecycleListener(private val screenEvent: ScreenEvent) : Application.ActivityLifecycleCallbacks {

    /**
     * All activities share this one instance, and unregistering must pass the same reference that
     * was registered.
     */
    private val fragmentLifecycleListener = FragmentLifecycleListener(screenEvent)

    override fun onActivityPaused(activity: Activity) {
        // not needed
    }

    override fun onActivityResumed(activity: Activity) {
        // not needed
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // not needed
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        val registrationState = RegistrationState.get(activity)
        // The state is read each time an activity is created, so an activity created before
        // registration starts gets no observer.
        if (registrationState == RegistrationState.REGISTRATION_STARTED && activity is AppCompatActivity) {
            activity.lifecycle.addObserver(
                    RegistrationActivityBackgroundObserver(
                            activity.applicationContext,
                            KoinJavaComponent.get(RegistrationManager::class.java),
                            KoinJavaComponent.get(EnrollmentCancel::class.java)
                    )
            )
        }

        registerFragmentListener(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        unregisterFragmentListener(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is AnalyticsInfo) {
            screenEvent.shown(activity.name)
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    /**
     * Passing false limits callbacks to this manager's own fragments, not nested child fragments.
     */
    private fun registerFragmentListener(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                fragmentLifecycleListener, false
        )
    }

    /**
     * Activities that are not FragmentActivity are skipped, matching registration.
     */
    private fun unregisterFragmentListener(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(
                fragmentLifecycleListener
        )
    }

}
