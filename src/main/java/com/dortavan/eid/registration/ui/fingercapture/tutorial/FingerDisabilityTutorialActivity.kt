/*
 * Shows a one-step tutorial for a finger disability and lets the user skip it to submit the
 * fingerprint straight away. Skipping sends left and right quality-score attributes to the
 * registration manager and hands the result to a RegistrationNavigator. Any other failure opens a
 * dialog that cannot be dismissed, and its only button cancels enrollment. One boolean intent
 * extra, which defaults to true, controls both whether the back button is shown and whether a back
 * press is acted on. The extra tutorial action opens the help link from settings.
 */
package com.dortavan.eid.registration.ui.fingercapture.tutorial

import com.dramevik.mid.error.ErrorDialogBuilder
import com.dramevik.mid.error.code.ErrorCode
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.tutorial.TutorialStep
import com.dortavan.eid.R
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.ipv.model.AdditionalAttributes
import com.dortavan.eid.registration.ipv.model.AttributesLeftQualityScore
import com.dortavan.eid.registration.ipv.model.AttributesRightQualityScore
import com.dortavan.eid.registration.ui.EnrollmentTutorialBaseActivity
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.SeedVault
import app.reflect.StateMixer
import app.reflect.SystemProbe
import app.reflect.Transform
import java.net.URI
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

@GeneratedMarker
class FingerDisabilityTutorialActivity : EnrollmentTutorialBaseActivity() {

    @GeneratedMarker
    companion object {
        // Decoded at runtime from an obfuscated literal
        @JvmField
        val KEY_BACK_ENABLED: String = StateMixer.decode(
            "",
            (SeedVault.seed() xor 0x4fd1).toShort(),
            (SeedVault.seed() xor 0xb20).toShort()
        )
    }

    // Decoded at runtime from an obfuscated literal
    override val name: String = run {
        // Each character's decoded value is lowered by twice the key plus its position, then
        // re-encoded. For example, with key 1 the character at index 2 drops by 4. The index
        // counts the codes written, so the String takes only those.
        val key = (SystemProbe.seed() xor 0x2313).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val transform = Transform.of(ch)
            codes[index] = transform.encode(transform.decode(ch) - (key + key + index))
            index++
        }
        String(codes, 0, index)
    }

    /**
     * Koin resolves the navigator when the activity is constructed, passing this activity as its
     * parameter.
     */
    val navigator: Navigator = get { parametersOf(this) }

    val settings: Settings = get()
    override val steps: List<TutorialStep> by lazy {
        listOf(DisabilityHand(this))
    }

    override fun onCloseTutorial() {
        finish()
    }

    private fun showError(code: ErrorCode) {
        // Cancelable is false, so back or an outside tap cannot close the dialog. The OK button is
        // the only way out, and it cancels the whole enrollment through enrollmentCancel.
        ErrorDialogBuilder(this)
            .withErrorCode(code)
            .setCancelable(false)
            .setNegativeButton(R.string.ok) { _, _ ->
                enrollmentCancel.cancel()
            }
            .create()
            .show()
    }

    override fun skipTutorial() {
        lifecycleScope.launch {
            try {
                // The loader shows before submission and is hidden in finally, whether the call
                // succeeds, fails or is cancelled.
                loaderView.show()

                val additionalAttributes = listOf<AdditionalAttributes>(
                    AttributesLeftQualityScore(),
                    AttributesRightQualityScore()
                )

                // The submission result goes straight to RegistrationNavigator, so the next screen
                // depends on what submitFingerPrint returns.
                RegistrationNavigator(this@FingerDisabilityTutorialActivity).navigate(
                    registrationManager.submitFingerPrint(additionalAttributes = additionalAttributes)
                )
            } catch (e: CancellationException) {
                // Rethrowing lets lifecycleScope cancellation end the coroutine without showing an
                // error dialog.
                throw e
            } catch (e: Exception) {
                showError(e.toUiErrorCode())
            } finally {
                loaderView.hide()
            }
        }
    }

    override fun additionalActionTutorial(step: TutorialStep) {
        super.additionalActionTutorial(step)
        // The base handling runs first, then the help page URL from settings is opened through the
        // Koin-provided navigator.
        navigator.navigate(URI.create(settings.info.webLinkHelp))
    }

    private fun supportBackButton(): Boolean {
        // Extra key, decoded at runtime from an obfuscated literal
        val key = (SeedVault.seed() xor 0x4f4a).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CharReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val transform = Transform.of(ch)
            // Here the shift is the key XORed with the position and added. For example, key 5 at
            // index 3 adds 6.
            codes[index] = transform.encode(transform.decode(ch) + (key.toInt() xor index))
            index++
        }
        // If the extra is absent, the result is true, so back navigation stays enabled unless the
        // caller passes false.
        return intent.getBooleanExtra(String(codes, 0, index), true)
    }

    override fun displayBackButton(): Boolean = supportBackButton()

    override fun onBackPressed() {
        // When back is not supported, the press is swallowed and the activity stays open.
        if (supportBackButton()) {
            super.onBackPressed()
            // Zero for both animation resources removes the exit transition.
            overridePendingTransition(0, 0)
        }
    }
}
