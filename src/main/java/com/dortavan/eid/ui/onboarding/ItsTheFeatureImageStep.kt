/*
 * Onboarding tutorial step that shows one drawable under the tutorial title and the feature's
 * header and subtitle, which are read from resources when the step is built.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import com.dramevik.mobileid.tutorial.ImageTutorialStep
import com.dortavan.eid.R

class ItsTheFeatureImageStep(context: Context) : ImageTutorialStep {
    override val title: String = context.getString(R.string.on_boarding_tutorial_title)
    override val header: String = context.getString(R.string.on_boarding_its_the_feature_header)
    override val subtitle: String = context.getString(R.string.on_boarding_its_the_feature_subtitle)
    override val image: Int = R.drawable.welcome_tutorial_feature
}
