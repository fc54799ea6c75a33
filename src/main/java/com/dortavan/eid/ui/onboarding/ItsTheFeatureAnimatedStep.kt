/*
 * Onboarding tutorial step with the tutorial title and the feature's header and subtitle, read
 * from string resources once when the step is built.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import android.widget.ImageView
import com.dramevik.mobileid.tutorial.AnimationTutorialStep
import com.dortavan.eid.R

class ItsTheFeatureAnimatedStep(context: Context) : AnimationTutorialStep {
    override val title: String = context.getString(R.string.on_boarding_tutorial_title)
    override val header: String = context.getString(R.string.on_boarding_its_the_feature_header)
    override val subtitle: String = context.getString(R.string.on_boarding_its_the_feature_subtitle)
    override val animation: String = ""
    /**
     * CENTER_INSIDE keeps the whole animation visible, shrinking it only when it is larger than
     * its view.
     */
    override val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE
}
