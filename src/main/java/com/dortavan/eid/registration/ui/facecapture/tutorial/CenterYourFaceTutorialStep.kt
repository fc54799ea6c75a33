/*
 * Builds the center-your-face step of the face-capture tutorial. The title, header and subtitle
 * come from the context's resources once, when the step is constructed. Button setup defers to the
 * shared base class and then relabels the previous button.
 */
package com.dortavan.eid.registration.ui.facecapture.tutorial

import android.content.Context
import android.widget.Button
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.tutorial.DynamicButtonsAnimationTutorialStep
import com.dortavan.eid.R

/**
 * Of the settings, only the developer-mode flag reaches the base class; the context is also kept
 * for the string lookup in setupButtons.
 */
class CenterYourFaceTutorialStep(val context: Context, settings: Settings) : DynamicButtonsAnimationTutorialStep(settings.isDeveloperMode) {
    override val title = context.getString(R.string.face_capture_tutorial_title)
    override val header = context.getString(R.string.face_capture_tutorial_center_your_face_header)
    override val subtitle = context.getString(R.string.face_capture_tutorial_center_your_face_subtitle)
    override val animation = ""

    override fun setupButtons(buttonPrevious: Button, buttonNext: Button, buttonSkip: Button) {
        // Keep this call ahead of the text assignment, or the base class could overwrite the
        // "next" label.
        super.setupButtons(buttonPrevious, buttonNext, buttonSkip)

        // label the first button as "next"
        buttonPrevious.text = context.getString(R.string.next)
    }
}
