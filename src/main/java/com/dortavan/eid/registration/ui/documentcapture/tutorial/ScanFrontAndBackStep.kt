/*
 * Defines a tutorial step that asks the user to scan both sides of a document. Its texts come from
 * string resources through the given Context, and the developer-mode flag from Settings goes to
 * the base step.
 */
package com.dortavan.eid.registration.ui.documentcapture.tutorial

import android.content.Context
import android.widget.Button
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.tutorial.DynamicButtonsAnimationTutorialStep
import com.dortavan.eid.R

class ScanFrontAndBackStep(
        private val context: Context,
        settings: Settings
) : DynamicButtonsAnimationTutorialStep(settings.isDeveloperMode) {

    override val title = context.getString(R.string.document_tutorial_scan_title)
    override val header = context.getString(R.string.document_tutorial_scan_front_and_back_header)
    override val subtitle =
            context.getString(R.string.document_tutorial_scan_front_and_back_subtitle)
    override val animation = "\uE8DB"

    override fun setupButtons(
            firstButton: Button,
            secondButton: Button,
            thirdButton: Button
    ) {
        // The base setup runs first, so the label set on the next line is the last text applied to
        // the first button.
        super.setupButtons(firstButton, secondButton, thirdButton)
        firstButton.text = context.getString(R.string.document_tutorial_scan_next)
    }
}
