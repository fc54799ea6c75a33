/*
 * Builds a two-step tutorial activity with Robolectric and presses its first button twice. The
 * first press moves to step index 1, and the press on the last step calls skipTutorial instead of
 * moving on.
 */
package com.dramevik.mobileid.features

import android.widget.Button
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.mobileid.tutorial.TutorialBaseActivity
import com.dramevik.mobileid.tutorial.TutorialStep
import com.dortavan.eid.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class TutorialTest {

    /**
     * Counts skipTutorial calls and closes by finishing itself, so the test can see which path the
     * last press took.
     */
    class TwoStepsTutorial : TutorialBaseActivity() {
        var skipped = 0
        override val name = "test"
        override val steps: List<TutorialStep> = listOf(Step("first"), Step("second"))
        override fun onCloseTutorial() = finish()
        override fun skipTutorial() {
            skipped++
        }
    }

    class Step(override val header: String) : TutorialStep {
        override val title = "Tutorial"
        override val subtitle = ""
    }

    @Test
    fun `next on the last step ends the tutorial`() {
        val activity = Robolectric.buildActivity(TwoStepsTutorial::class.java).setup().get()
        // The same button is pressed on both steps.
        val next = activity.findViewById<Button>(R.id.tutorial_first_button)

        next.performClick()
        assertEquals(1, activity.currentStepIndex)
        next.performClick()

        assertEquals(1, activity.skipped)
    }
}
