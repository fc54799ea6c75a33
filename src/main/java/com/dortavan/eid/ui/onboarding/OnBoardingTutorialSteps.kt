/*
 * Turns the configured list of tutorial screen names into step objects, mapping each known
 * OnboardingStepPlugins name to a new step built with the stored Context. The list is built once,
 * on first access to steps, and keeps the configuration's order. An unrecognized name makes that
 * access throw IllegalStateException with a message decoded in place.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dramevik.mobileid.tutorial.TutorialStep
import com.dortavan.eid.configuration.OnboardingStepPlugins
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.StateMixer
import app.reflect.Transform

@GeneratedMarker
class OnBoardingTutorialSteps(
    private val configurationProvider: ConfigurationProvider,
    private val context: Context
) {
    val steps: List<TutorialStep> by lazy {
        configurationProvider.configuration.plugins.tutorialScreens.mapNotNull {
            getStep(it)
        }
    }

    /**
     * Compares the name against each plugin's screenPlugin value in turn, and creates a new step
     * instance on every match.
     */
    private fun getStep(step: String): TutorialStep {
        return when (step) {
            OnboardingStepPlugins.YouAreSecureAnimatedStep.screenPlugin -> {
                YouAreSecureAnimatedStep(context)
            }
            OnboardingStepPlugins.ItsTheFeatureAnimatedStep.screenPlugin -> {
                ItsTheFeatureAnimatedStep(context)
            }
            OnboardingStepPlugins.ItsYouAndOnlyYouAnimatedStep.screenPlugin -> {
                ItsYouAndOnlyYouAnimatedStep(context)
            }
            OnboardingStepPlugins.ItsTheFeatureImageStep.screenPlugin -> {
                ItsTheFeatureImageStep(context)
            }
            OnboardingStepPlugins.ItsYouAndOnlyYouImageStep.screenPlugin -> {
                ItsYouAndOnlyYouImageStep(context)
            }
            else -> {
                // Error message is stored encoded
                val offset = (StateMixer.key() xor 0x7977).toShort()
                val shift = (StateMixer.key() xor 0xc41).toShort()
                val decoded = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val transform = Transform.forCodePoint(codePoint)
                    // This works like the tutorial name decoding but uses two keys. For example,
                    // the code point at index 2 moves down by offset + 2 + shift ordinals before
                    // being mapped back.
                    decoded[index] = transform.fromOrdinal(
                        transform.toOrdinal(codePoint) - (offset + index) - shift
                    )
                    index++
                }
                throw IllegalStateException(String(decoded, 0, index))
            }
        }
    }
}
