/*
 * Tests CircularPulseView's restart: after start, stop and start again, the private animator set
 * holds exactly one animator per child circle currently shown, in child order.
 */
package com.dramevik.biometricsdkuiextensions.ui.addons

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.biometricsdkuiextensions.settings.face.PulseAnimationSettingsBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The pulse around a pointer, which the pointer stops when it is disabled and starts again when enabled. */
@RunWith(AndroidJUnit4::class)
class CircularPulseViewTest {

    @Test
    fun `pulsing started again animates only the circles now shown`() {
        val view = CircularPulseView(ApplicationProvider.getApplicationContext()).apply {
            layoutParams = FrameLayout.LayoutParams(0, 0)
            applySettings(PulseAnimationSettingsBuilder().build())
            // A neutral radius of 100 with a margin of 20 gives the view its circles before
            // pulsing starts.
            passNeutralRadiusWithMargin(100f, 20f)
        }
        view.startPulsing()
        view.stopPulsing()
        view.startPulsing()

        // The private animatorSet field is read by reflection.
        val set = CircularPulseView::class.java.getDeclaredField("animatorSet").apply { isAccessible = true }.get(view) as AnimatorSet
        // Compares the targets of the child animators, in order, with the view's children; a count
        // or order mismatch fails.
        assertEquals((0 until view.childCount).map { view.getChildAt(it) }, set.childAnimations.map { (it as ObjectAnimator).target })
    }
}
