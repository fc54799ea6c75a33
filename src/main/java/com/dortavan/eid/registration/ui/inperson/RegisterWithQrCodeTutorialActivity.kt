/*
 * Hosts a one-step tutorial shown before in-person QR scanning. The step's callback and skipping
 * both open InPersonScanActivity, closing finishes the activity, and the additional action opens
 * the help web link from Settings.
 */
package com.dortavan.eid.registration.ui.inperson

import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.tutorial.TutorialBaseActivity
import com.dramevik.mobileid.tutorial.TutorialStep
import com.dortavan.eid.registration.ui.inperson.qrscanner.InPersonScanActivity
import java.net.URI
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class RegisterWithQrCodeTutorialActivity : TutorialBaseActivity() {
    private val navigator: Navigator = get { parametersOf(this) }

    override val name: String by lazy {
        ""
    }
    /**
     * Lazy because settings is declared below and is not yet initialized while this initializer
     * section runs; first access happens after construction.
     */
    override val steps: List<TutorialStep> by lazy {
        listOf(RegisterWithQRCodeStep(this, settings) { skipTutorial() })
    }

    private val settings: Settings = get()

    override fun displayBackButton(): Boolean = true

    override fun onCloseTutorial() {
        finish()
    }

    override fun skipTutorial() {
        get<Navigator> { parametersOf(this) }.navigate(InPersonScanActivity::class.java)
    }

    override fun additionalActionTutorial(tutorialStep: TutorialStep) {
        super.additionalActionTutorial(tutorialStep)
        // URI.create throws IllegalArgumentException if webLinkHelp is not a valid URI.
        navigator.navigate(URI.create(settings.info.webLinkHelp))
    }
}
