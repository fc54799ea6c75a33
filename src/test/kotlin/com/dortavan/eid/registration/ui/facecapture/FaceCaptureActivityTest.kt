/*
 * Checks the selfie screen without starting its capture. Launching FaceCaptureActivity asks for
 * the camera alone, and a denial finishes it. Hiding a FaceCaptureInitialOverlay placed in a
 * ViewOverlay hides only the overlay's child view, while the container stays visible.
 */
package com.dortavan.eid.registration.ui.facecapture

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.di.biosdk.bioSdkModule
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.di.configurationModule
import com.dortavan.eid.registration.TestRegistration
import com.dramevik.mobileid.common.permission.CameraPermission
import com.dramevik.mobileid.overlay.ViewOverlay
import com.dramevik.mobileid.overlay.mode
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The selfie screen before its capture starts. (With the camera allowed it would set up the SDK coordinator,
 * whose licence manager can't load here: a class of it is named by a hidden string.)
 */
@RunWith(AndroidJUnit4::class)
class FaceCaptureActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(Common.module, configurationModule, bioSdkModule, TestRegistration(app).module())
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `the selfie screen asks for the camera and closes when it is refused`() {
        val screen = Robolectric.buildActivity(FaceCaptureActivity::class.java).setup().get()
        val request = shadowOf(screen).lastRequestedPermission
        // assertArrayEquals checks the whole array, so any extra requested permission would fail
        // the test.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        // While the request is unanswered, the screen must stay open.
        assertFalse(screen.isFinishing)

        // Simulates the denial by calling the result callback with CameraPermission's request code
        // and the permissions that were asked for.
        screen.onRequestPermissionsResult(CameraPermission.REQUEST_CODE, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `a face in view hides only the initial overlay, not the overlay container`() {
        val container = ViewOverlay(app)
        val initial = FaceCaptureInitialOverlay()
        // mode puts the initial overlay's view into the container as its first child, which
        // getChildAt(0) below relies on.
        container.mode(initial)

        initial.hide()
        // Advancing the clock by a second lets any delayed or animated hide finish before
        // visibility is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(View.GONE, container.getChildAt(0).visibility)
    }
}
