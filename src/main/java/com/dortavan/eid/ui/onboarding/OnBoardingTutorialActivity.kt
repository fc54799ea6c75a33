/*
 * Runs the onboarding tutorial on top of TutorialBaseActivity, taking its step list from the
 * Koin-injected OnBoardingTutorialSteps and reporting the start through TutorialEvent. Closing
 * only finishes the activity. Skipping also records the tutorial as done and starts OnBoarding.
 */
package com.dortavan.eid.ui.onboarding

import android.os.Bundle
import com.dramevik.mid.localytics.TutorialEvent
import com.dramevik.mobileid.tutorial.TutorialBaseActivity
import com.dramevik.mobileid.tutorial.TutorialStep
import org.koin.android.ext.android.inject
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.SeedVault
import app.reflect.Transform

@GeneratedMarker
class OnBoardingTutorialActivity : TutorialBaseActivity() {
    // Tutorial name is stored encoded and decoded once on construction
    override val name: String = run {
        val key = (SeedVault.key() xor 0x3a1b).toShort()
        val decoded = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val transform = Transform.forCodePoint(codePoint)
            // Each code point is mapped to its ordinal by its Transform, moved down by the key
            // plus its position, and mapped back. index counts code points, so only the first
            // index entries form the name.
            decoded[index] = transform.fromOrdinal(transform.toOrdinal(codePoint) - (key + index))
            index++
        }
        String(decoded, 0, index)
    }
    /**
     * Koin entry point for the [OnBoardingTutorialSteps].
     */
    private val onBoardingTutorialSteps: OnBoardingTutorialSteps by inject()

    /**
     * Koin entry point for [TutorialEvent].
     */
    private val tutorialEvent: TutorialEvent by inject()

    /**
     * This is lazy, so the injected steps are built on first access rather than at construction.
     */
    override val steps: List<TutorialStep> by lazy {
        onBoardingTutorialSteps.steps
    }

    override fun onCloseTutorial() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tutorialEvent.beginTutorial()
    }

    override fun skipTutorial() {
        super.skipTutorial()
        // The DONE state is stored before OnBoarding starts, so it is already saved when that flow
        // begins.
        OnBoardingTutorialState.save(this, OnBoardingTutorialState.DONE)
        OnBoarding(this).start()
    }
}
