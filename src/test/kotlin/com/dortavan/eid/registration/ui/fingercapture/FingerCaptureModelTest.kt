/*
 * Builds FingerCaptureModel with a factory that records each Capture it makes, and then answers
 * for the capture by calling the recorded listener's onError and onSuccess. No Koin graph is
 * started; the analytics are built by hand. The test follows one flow: the start, a tap that
 * switches the overlay, a bad-hand error that resets the overlay and restarts the capture, and a
 * success. The success caches each finger image by its location name and the score by the mode's
 * name, then opens FingerCaptureSuccessActivity and finishes the activity.
 */
package com.dortavan.eid.registration.ui.fingercapture

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.registration.ui.fingercapture.overlay.FingerCaptureNoTappingOverlay
import com.dortavan.eid.registration.ui.fingercapture.overlay.FingerCenterOverlay
import com.dramevik.android.commons.cache.InMemoryCache
import com.dortavan.eid.analytics.ExternalAnalytics
import com.dortavan.eid.configuration.DeviceInfoProvider
import com.dramevik.mid.localytics.RegistrationEvent
import com.dramevik.mid.smartsdk.CaptureListener
import com.dramevik.mid.smartsdk.SmartSdkLifecycle
import com.dramevik.mid.smartsdk.finger.FingerCaptureData
import com.dramevik.mid.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.common.sdk.AndroidNavigator
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * What the finger capture screen's model does with the capture's outcome. The SDK coordinator can't be made here
 * (its licence manager loads a class named by a hidden string), so the capture's answers are given to the model's listener.
 */
@RunWith(AndroidJUnit4::class)
class FingerCaptureModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Counts start calls and keeps the listener the model gave it; every other lifecycle call does
     * nothing.
     */
    private class Capture(val listener: CaptureListener<FingerCaptureData>) : SmartSdkLifecycle {
        var starts = 0
        override suspend fun setup() = Unit
        override suspend fun start() { starts++ }
        override fun stop() = Unit
        override suspend fun destroy() = Unit
    }

    @Test
    fun `a captured hand leaves its finger images and score for the result screen, a failed one is asked for again`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cache = InMemoryCache()
        // Holds the Capture the factory made most recently, so the assertions reach its listener
        // and start count.
        var capture: Capture? = null
        val model = FingerCaptureModel(
            { _, listener -> Capture(listener).also { capture = it } },
            cache,
            AndroidNavigator(activity),
            BioCaptureMode.FINGERPRINT_LEFT_HAND,
            RegistrationEvent(testSettings(app), ExternalAnalytics(app, DeviceInfoProvider(app))),
        )
        model.startFingerCapture()
        ShadowLooper.idleMainLooper()
        // One start, once the looper is idled, shows that startFingerCapture set up and started
        // the capture exactly once.
        assertEquals(1, capture!!.starts)

        model.tapScreen()
        assertTrue(model.overlayMode.value is FingerCaptureNoTappingOverlay)
        capture!!.listener.onError(BioSdkCaptureError(CaptureError.BAD_CAPTURE_HAND, Bundle()))
        ShadowLooper.idleMainLooper()
        assertTrue(model.overlayMode.value is FingerCenterOverlay)
        // A count of 2 on the recorded capture shows that the error restarted that same capture.
        assertEquals(2, capture!!.starts)

        // The map's key names the cache entry for its image, and the 87 is stored as the text "87"
        // under the mode's name.
        capture!!.listener.onSuccess(FingerCaptureData(mapOf(BiometricLocation.FINGER_LEFT_INDEX to "aW5kZXg="), 87, 40))
        assertEquals("aW5kZXg=", cache["FINGER_LEFT_INDEX"])
        assertEquals("87", cache[BioCaptureMode.FINGERPRINT_LEFT_HAND.name])
        // Success needs no idling: the next screen has already been started and the activity is
        // finishing.
        assertEquals(FingerCaptureSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
