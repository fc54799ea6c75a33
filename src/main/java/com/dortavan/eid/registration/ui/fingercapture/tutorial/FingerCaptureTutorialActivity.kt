/*
 * Runs the finger capture tutorial as four steps on EnrollmentTutorialBaseActivity, which decides
 * when the hooks below run. Skipping opens FingerCaptureActivity with a right-hand capture mode
 * extra, while the additional action opens the finger disability tutorial. Both exits go through
 * the Koin-resolved navigator after calling the base implementation.
 */
package com.dortavan.eid.registration.ui.fingercapture.tutorial

import android.content.Intent
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.tutorial.TutorialStep
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode
import com.dortavan.eid.registration.ui.EnrollmentTutorialBaseActivity
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureActivity
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.RandomSource
import app.reflect.SeedVault
import app.reflect.Transform

@GeneratedMarker
class FingerCaptureTutorialActivity : EnrollmentTutorialBaseActivity() {

    /**
     * Resolved from Koin with this activity as a parameter, eagerly at construction.
     */
    val navigator: Navigator = get { parametersOf(this) }

    // Decodes the obfuscated activity name
    override val name: String = run {
        val base = (RandomSource.seed() xor 0x33a1).toShort()
        val seed = RandomSource.seed()
        // Equals seed xor 0x673c, since (a or c) and (a.inv() or c.inv()) keeps exactly the bits
        // where a and c differ.
        val shift = ((seed or 0x673c) and (seed.inv() or 26428.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.nextChar()
            val transform = Transform.forChar(code)
            // (base and index) + (base or index) equals base + index, so each value is offset by
            // base, its position and shift.
            codes[index] = transform.encode(
                (base.toInt() and index) + (base.toInt() or index) + transform.decode(code) + shift.toInt()
            )
            // Same identity: (index and 1) + (index or 1) is index + 1, e.g. 2 gives 0 + 3 = 3.
            index = (index and 1) + (index or 1)
        }
        String(codes, 0, index)
    }

    private val settings by inject<Settings>()
    /**
     * Built on first access; only FlipHand and CenterHand receive goNext as a callback.
     */
    override val steps by lazy {
        listOf(
            BothHands(this),
            FlipHand(this, settings, ::goNext),
            CenterHand(this, settings, ::goNext),
            CloseToCameraHand(this, settings),
        )
    }

    override fun additionalActionTutorial(currentStep: TutorialStep) {
        super.additionalActionTutorial(currentStep)
        navigator.navigate(FingerDisabilityTutorialActivity::class.java)
        // Passing 0, 0 turns off the enter and exit animations.
        overridePendingTransition(0, 0)
    }

    override fun skipTutorial() {
        super.skipTutorial()

        navigator.navigate(
            FingerCaptureActivity::class.java,
            { extras ->
                // Decodes the obfuscated extra key
                val base = (SeedVault.seed() xor 0x6094).toShort()
                val seed = SeedVault.seed()
                // Equals seed xor 0x4f7 by the same bit identity.
                val step = ((seed or 0x4f7) and (seed.inv() or 1271.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CharReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.nextChar()
                    val transform = Transform.forChar(code)
                    val decoded = transform.decode(code)
                    val offset = index * step.toInt()
                    codes[index] = transform.encode(
                        decoded - (base.toInt().inv() and offset or (offset.inv() and base.toInt()))
                    )
                    index++
                }
                extras.putSerializable(
                    String(codes, 0, index),
                    BioCaptureMode.FINGERPRINT_RIGHT_HAND
                )
            },
            {
                // Clearing the task drops this tutorial from the back stack, so Back cannot return
                // here.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
