/*
 * Checks that an MPHCamera removed from its container and added back, as a reused page does, is
 * still the camera findCamera returns for the engine.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.ui

import android.app.Activity
import android.widget.FrameLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import morpho.urt.msc.mscengine.MSCEngine
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The camera views the engine finds its preview in. */
@RunWith(AndroidJUnit4::class)
class MPHCameraTest {

    @Test
    fun `a camera view detached and attached again, as a reused page does, is found again`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // The shared cameras field is reset first, so cameras left by other tests can't be the one
        // found.
        MPHCamera.cameras = null
        val camera = MPHCamera(activity, null)

        container.addView(camera)
        container.removeView(camera)
        container.addView(camera)

        assertSame(camera, MPHCamera.findCamera(MSCEngine.getInstance(), 1))
    }
}
