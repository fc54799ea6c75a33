/*
 * Presents a single tutorial step that asks the user to change hands and lets the user skip it.
 * The step list holds one ChangeHand built from this activity and the injected Settings. Skipping
 * runs the base skip logic first. It then uses the Koin-provided Navigator to open the finger
 * capture screen with the left-hand capture mode as an extra, and starts a fresh task so Back
 * cannot return here.
 */
package com.dortavan.eid.registration.ui.fingercapture.tutorial

import android.content.Intent
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.tutorial.TutorialStep
import com.dortavan.eid.registration.ui.EnrollmentTutorialBaseActivity
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureActivity
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.reflect.MaskSource
import app.reflect.SeedSource
import app.reflect.StringCodec
import app.reflect.TextCodec

internal class ChangeHandTutorialActivity : EnrollmentTutorialBaseActivity() {

    private val settings: Settings by inject()
    /**
     * Lazy, so the step receives this activity as its context only when the steps are first read.
     */
    override val steps: List<TutorialStep> by lazy {
        listOf(
            ChangeHand(this, settings)
        )
    }

    // The screen name is stored encoded and decoded at construction.
    override val name: String = run {
        val first = (SeedSource.value() xor 0x1211).toShort()
        val seed = SeedSource.value()
        // The third argument is seed xor 0x4db4, because (a or b) and (not a or not b) is a
        // bitwise identity for xor; both keys are cut to Short.
        StringCodec.decode("", first, ((seed or 0x4db4) and (seed.inv() or 19892.inv())).toShort())
    }
    /**
     * Resolved at construction, with this activity passed as the Koin parameter.
     */
    val navigator: Navigator = getKoin().get(parameters = { parametersOf(this@ChangeHandTutorialActivity) })

    override fun skipTutorial() {
        super.skipTutorial()
        navigator.navigate(FingerCaptureActivity::class.java, {
            val mask = MaskSource.value()
            it.putSerializable(
                TextCodec.decode(
                    "",
                    ((mask or -11412) and (mask.inv() or (-11412).inv())).toShort(),
                    (MaskSource.value() xor 0xfffff0cd.toInt()).toShort()
                ),
                BioCaptureMode.FINGERPRINT_LEFT_HAND
            )
        }, {
            // NEW_TASK together with CLEAR_TASK empties the existing task, leaving finger capture
            // as its root.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
}
