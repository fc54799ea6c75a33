/*
 * Checks LogUtils.errorOut: a nonzero code from a resumed screen starts ErrorDisplayActivity
 * carrying that code, while code 0 or a destroyed screen starts nothing.
 */
package com.dortavan.eid.utils

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.activity.info.ErrorDisplayActivity
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.iso18013.ui.IsoSuccessInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An error logged with its code from a live screen opens the error screen of that code. */
@RunWith(AndroidJUnit4::class)
class LogUtilsTest {

    @Test
    fun `a coded error from a live screen shows the error screen, an uncoded one or one from a closed screen only logs`() {
        // setup() takes the screen to resumed, the live state that the first call needs.
        val screen = Robolectric.buildActivity(IsoSuccessInfoActivity::class.java).setup()
        val activity = screen.get()

        // Code 60371 comes back as the ERROR_CODE_TAG extra of the started error screen.
        LogUtils.errorOut("Tag", "failed", IllegalStateException("cause"), activity, 60371)
        val shown = shadowOf(activity).nextStartedActivity
        assertEquals(ErrorDisplayActivity::class.java.name, shown.component!!.className)
        assertEquals(60371, shown.getIntExtra(ErrorInfoActivity.ERROR_CODE_TAG, 0))

        // A String payload with code 0 only logs, so nothing is queued.
        LogUtils.errorOut("Tag", "failed", "extra", activity, 0)
        assertNull(shadowOf(activity).nextStartedActivity)

        // After destroy, even the nonzero code starts no screen.
        screen.pause().stop().destroy()
        LogUtils.errorOut("Tag", "failed", null as Throwable?, activity, 60371)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
