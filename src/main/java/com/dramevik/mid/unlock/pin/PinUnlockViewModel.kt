/*
 * Checks each PIN entry against pinValidator and reports to unlockListener. A match calls success
 * only once, guarded by unlocked, while a mismatch reports failure only when the entry is
 * complete.
 */
package com.dramevik.mid.unlock.pin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mid.unlock.UnlockListener
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.utils.Validator

internal class PinUnlockViewModel(
    private val viewParams: Params,
    private val pinValidator: Validator<Pin>,
    private val unlockListener: UnlockListener
) : ViewModel() {

    private val log by LoggerFactory()

    val header: LiveData<String> = MutableLiveData<String>().apply { value = viewParams.header }

    /**
     * Once set, this stays true for the view model's lifetime, so later matching entries never
     * call success again.
     */
    private var unlocked = false

    fun onPinChanged(complete: Boolean, pin: Pin) {
        log.d("$complete")
        if (pinValidator.validate(Pin(pin.hash()))) {
            log.d("")
            if (!unlocked) {
                unlockListener.success()
                unlocked = true
            }
        } else if (complete) {
            unlockListener.failure()
        }
    }

    data class Params(
        val header: String
    )
}
