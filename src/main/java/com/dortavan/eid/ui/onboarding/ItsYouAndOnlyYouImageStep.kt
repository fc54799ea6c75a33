/*
 * Supplies the image version of the same tutorial step, reading the shared title and the step's
 * header and subtitle from string resources once at construction.
 */
package com.dortavan.eid.ui.onboarding

import android.content.Context
import com.dramevik.mobileid.tutorial.ImageTutorialStep
import com.dortavan.eid.R
import app.reflect.GeneratedMarker

@GeneratedMarker
class ItsYouAndOnlyYouImageStep(context: Context) : ImageTutorialStep {
    override val title: String

    override val header: String

    override val subtitle: String

    override val image: Int
    init {
        title = context.getString(R.string.on_boarding_tutorial_title)
        header = context.getString(R.string.on_boarding_its_you_and_only_you_header)
        subtitle = context.getString(R.string.on_boarding_its_you_and_only_you_subtitle)
        // This holds a drawable resource id, not a loaded image.
        image = R.drawable.welcome_tutorial_people
    }
}
