/*
 * Launches the back-of-ID barcode screen on a Koin graph that includes the registration modules
 * and a TestRegistration module, then advances the main looper's clock. The test checks that the
 * retry screen opens only once the scan time has run out. The analytics events the screen sends
 * are read back by reflection from a static list on Localytics.
 */
package com.dortavan.eid.registration.ui.documentcapture.back

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.activity.info.ErrorLivenessActivity
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.analyticsModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.configurationModule
import com.dortavan.eid.di.eventModule
import com.dortavan.eid.di.registrationModule
import com.dortavan.eid.registration.TestRegistration
import com.dramevik.mid.localytics.ScanEvent
import com.localytics.androidx.Localytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.AbstractMap.SimpleImmutableEntry

/**
 * The PDF417 scan screen. The scanning SDK refuses every licence key here, so no barcode is ever found: the screen
 * asks for the camera, waits out its scan time and hands over to the retry screen.
 */
@RunWith(AndroidJUnit4::class)
class CaptureIDBackActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(
                Common.module, configurationModule, analyticsModule, eventModule, registrationModule,
                TestRegistration(app, testSettings(app, developerMode = false)).module(),
            )
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `the barcode scan asks for the camera and after its scan time without a barcode opens the retry screen`() {
        // setup() runs create, start and resume, which is where the screen asks for the camera and
        // records the scan-start event.
        val screen = Robolectric.buildActivity(CaptureIDBackActivity::class.java).setup().get()
        assertTrue(Manifest.permission.CAMERA in shadowOf(screen).lastRequestedPermission.requestedPermissions)
        assertEquals(ScanEvent.BACK_SCAN_STARTED, lastEventName())
        // Drains every intent recorded so far, because generateSequence stops at the first null
        // and count() forces it, so later checks see only screens started after this point.
        generateSequence { shadowOf(app).nextStartedActivity }.count() // the permission request

        // At 19 seconds nothing has opened and at 21 seconds the retry screen has, which places
        // the scan timeout between those two clock values.
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS)
        assertNull(shadowOf(app).nextStartedActivity)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(ErrorLivenessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(ScanEvent.BACK_SCAN_FAILURE, lastEventName())
    }

    /**
     * Reads the private static events list by reflection and returns the key of its last entry. It
     * throws if the field is missing or the list is empty.
     */
    @Suppress("UNCHECKED_CAST")
    private fun lastEventName(): String =
        ((Localytics::class.java.getDeclaredField("events").apply { isAccessible = true }.get(null) as List<Any>).last()
            as SimpleImmutableEntry<String, *>).key
}
