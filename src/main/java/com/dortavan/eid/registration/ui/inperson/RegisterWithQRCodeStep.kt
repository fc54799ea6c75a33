/*
 * Supplies the text and button setup for one tutorial step about registering with a QR code.
 * Title, header and subtitle are read from string resources once, when the step is constructed.
 * The base step receives the developer-mode flag from Settings.
 */
package com.dortavan.eid.registration.ui.inperson

import android.content.Context
import android.view.View
import android.widget.Button
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.tutorial.DynamicButtonsAnimationTutorialStep
import com.dortavan.eid.R

/**
 * Tutorial step about registering with a QR code: the first button moves on, the third one opens help.
 */
class RegisterWithQRCodeStep(
    private val context: Context,
    settings: Settings,
    private val goNext: () -> Unit
) : DynamicButtonsAnimationTutorialStep(settings.isDeveloperMode) {
    override val title: String =
        context.getString(R.string.register_with_qrcode_title)
    override val header: String =
        context.getString(R.string.register_with_qrcode_header)
    override val subtitle: String =
        context.getString(R.string.register_with_qrcode_subtitle)
    override val animation: String = ""

    override fun setupButtons(nextButton: Button, middleButton: Button, helpButton: Button) {
        // Runs the base setup first so that the text and visibility set below win over anything
        // the base class sets on these buttons. middleButton is left as the base class leaves it.
        super.setupButtons(nextButton, middleButton, helpButton)
        nextButton.text =
            context.getString(R.string.register_with_qrcode_next)
        helpButton.text =
            context.getString(R.string.register_with_qrcode_help)
        helpButton.visibility = View.VISIBLE
    }
}
