/*
 * Collects the PIN twice through the PIN input view. onCreate routes each complete entry to
 * onPinEntered, which is the only code that reads or changes firstPin. The first entry is held in
 * memory. A matching second entry is stored through PinCache, the registration state is saved as
 * registered, and the success screen replaces the task. A mismatch drops the first entry and asks
 * again.
 */
package com.dortavan.eid.activity

import android.os.Bundle
import com.dramevik.mid.unlock.pin.Pin
import com.dramevik.mid.unlock.pin.PinCache
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import com.dortavan.eid.R
import com.dortavan.eid.activity.base.BaseActivity
import com.dortavan.eid.activity.info.CreatePinSuccessActivity
import com.dortavan.eid.databinding.ActivityCreatePinBinding
import org.koin.android.ext.android.inject

/**
 * The holder sets the PIN that unlocks the app: entered twice, kept (as its hash) when both match, and the
 * registration is then complete.
 */
class CreatePinActivity : BaseActivity() {

    private val pinCache: PinCache by inject()

    private lateinit var binding: ActivityCreatePinBinding
    /**
     * Holds the first entry until the confirmation arrives; null means the next complete entry is
     * treated as the first one.
     */
    private var firstPin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.title_enrollment)
        binding.headerText.setText(R.string.create_pin_header)
        binding.promptText.setText(R.string.create_pin_prompt)
        binding.pinInput.onPinChanged = { complete, pin -> if (complete) onPinEntered(pin) }
    }

    private fun onPinEntered(pin: String) {
        val first = firstPin
        when {
            first == null -> {
                firstPin = pin
                binding.promptText.setText(R.string.create_pin_confirm_prompt)
            }
            first == pin -> {
                pinCache.pin = Pin(pin)
                RegistrationState.save(RegistrationState.REGISTERED, this)
                // Passing true adds the new-task and clear-task flags and finishes this screen, so
                // back cannot return to PIN creation.
                startNewActivity(android.content.Intent(this, CreatePinSuccessActivity::class.java), true)
            }
            else -> {
                // Resetting to null means both entries must be typed again: 1234 then 1243 goes
                // back to asking for a first PIN, not for another confirmation.
                firstPin = null
                binding.promptText.setText(R.string.create_pin_mismatch)
            }
        }
        // Runs after every branch, so each new entry, first, confirmation or retry, starts from an
        // empty input.
        binding.pinInput.clear()
    }
}
