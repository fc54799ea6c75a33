/*
 * Applies a 90 degree rotation with orientation changes allowed. Then checks the display
 * orientation that CameraOrientation sets on camera 1 at that rotation.
 */
package com.microblink.util

import android.hardware.Camera
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.microblink.hardware.DeviceSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CameraOrientationTest {

    @Test
    fun `the display of a camera whose id isn't zero turns by a multiple of 90 degrees`() {
        // Orientation changes are reported as not disabled, so the applied 90 degrees is not held
        // back.
        CameraOrientation.applyOrientation(90, object : DeviceSettings {
            override fun isOrientationChangeDisabled() = false
        })
        val camera = Camera.open(1)

        CameraOrientation.setCameraDisplayOrientation(camera, 1, 90, false)

        assertEquals(0, shadowOf(camera).displayOrientation)
    }
}
