/*
 * Base animation step whose next button stays hidden until the animation finishes, unless
 * developer mode shows it at once; setupButtons must run first.
 */
package com.dramevik.mobileid.tutorial

import android.view.View
import android.widget.Button
import android.widget.ImageView
import app.reflect.GeneratedMarker

@GeneratedMarker
public abstract class DynamicButtonsAnimationTutorialStep(
    private val isDeveloperMode: Boolean = false
) : AnimationTutorialStep {

    public var nextButton: Button? = null
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE

    public override fun onAnimationDone() {
        super.onAnimationDone()
        // If setupButtons has not stored a button yet, nothing happens; otherwise the button
        // becomes visible and fades in from its alpha to 1.
        nextButton?.run {
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .start()
        }
    }

    override fun setupButtons(nextButton: Button, showMoreButton: Button, learnMoreButton: Button) {
        this.nextButton = nextButton
        showMoreButton.visibility = View.GONE
        learnMoreButton.visibility = View.GONE
        if (isDeveloperMode) {
            nextButton.visibility = View.VISIBLE
            nextButton.alpha = 1f
        } else {
            // Keeps the button's layout space but leaves it unseen and transparent until
            // onAnimationDone.
            nextButton.visibility = View.INVISIBLE
            nextButton.alpha = 0f
        }
    }
}
