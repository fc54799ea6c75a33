/*
 * Opens ErrorLivenessActivity under Robolectric and checks its header text. It also checks that
 * back leaves the screen open, and that the primary button starts CaptureIDBackActivity and
 * finishes the screen.
 */
package com.dortavan.eid.activity.info

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIDBackActivity
import com.dortavan.eid.view.InfoHorizontalButtonsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The screen a failed back-of-ID scan leads to. */
@RunWith(AndroidJUnit4::class)
class ErrorLivenessActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the scan error screen can't be left by back and its try again reopens the barcode scan`() {
        val screen = Robolectric.buildActivity(ErrorLivenessActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.liveness_error_back_id_header), screen.header)

        // Back is swallowed, and the screen is not finishing afterwards.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)

        // The primary button of the horizontal pair is the try-again action.
        screen.findViewById<InfoHorizontalButtonsView>(R.id.horizontal_buttons).primary.performClick()
        assertEquals(CaptureIDBackActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Besides starting the scan, the click finishes this screen.
        assertTrue(screen.isFinishing)
    }
}
