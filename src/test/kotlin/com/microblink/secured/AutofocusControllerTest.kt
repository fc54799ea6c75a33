/*
 * Checks, on a Robolectric camera of the old API, that cancelling a running autofocus clears
 * AutofocusController's focusing flag. A second start must then request autofocus from the camera
 * again.
 */
package com.microblink.secured

import android.hardware.Camera
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.microblink.hardware.DeviceCapabilities
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Autofocus on a camera of the old camera API. */
@RunWith(AndroidJUnit4::class)
class AutofocusControllerTest {

    /**
     * The capabilities report autofocus and a focus result that is not ignored, so the controller
     * takes its autofocus path.
     */
    private val hardware = object : DeviceCapabilities {
        override fun hasAutofocus() = true
        override fun ignoresFocusResult() = false
    }

    @Test
    fun `a cancelled autofocus ends the focusing, so the next one starts`() {
        val camera = Camera.open()
        val controller = AutofocusController(null, hardware, false).apply { setCamera(camera) }
        controller.startAutofocus(true)

        controller.cancelAutofocus()

        assertFalse(controller.isFocusing)
        controller.startAutofocus(true)
        assertTrue(shadowOf(camera).hasRequestedAutoFocus())
    }
}
