/*
 * Gives the base tutorial activity its two selfie steps. When the tutorial is skipped, it opens
 * the face capture as the only activity of a new task.
 */
package com.dortavan.eid.registration.ui.facecapture.tutorial

import android.content.Intent
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.Navigator
import com.dortavan.eid.registration.ui.EnrollmentTutorialBaseActivity
import com.dortavan.eid.registration.ui.facecapture.FaceCaptureActivity
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** The selfie's tutorial: how to hold the phone and center the face, then the capture. */
class FaceCaptureTutorialActivity : EnrollmentTutorialBaseActivity() {

    override val name: String = FaceCaptureTutorialActivity::class.java.simpleName

    /**
     * Resolved from Koin at construction, with this activity as its parameter.
     */
    val navigator: Navigator = get { parametersOf(this) }

    private val settings by inject<Settings>()
    /**
     * Built lazily, so the injected settings and the activity are ready when the base class first
     * asks for the steps.
     */
    override val steps by lazy {
        listOf(BringYourPhoneTutorialStep(this, settings), CenterYourFaceTutorialStep(this, settings))
    }

    override fun skipTutorial() {
        super.skipTutorial()
        navigator.navigate(FaceCaptureActivity::class.java, {}, {
            // NEW_TASK together with CLEAR_TASK removes the earlier activities, so back from the
            // capture does not return to the tutorial.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
}
