/*
 * Backs one card of the request stack for a single request model. The answers it offers come from
 * the interaction the parent picks for the notification type. Clicks go back to the parent, which
 * unlocks the request or runs the action and replaces the request in the list.
 */
package com.dramevik.mid.requests.ui.active.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.ui.active.RequestActiveViewModel
import com.dramevik.mid.requests.ui.active.interaction.Interaction

/**
 * One card of the request stack: its request, the answers it offers and the time left to give one.
 */
class RequestActiveItemViewModel(model: RequestModel, private val parent: RequestActiveViewModel) {
    private val interaction: Interaction = parent.interaction(model)

    val request: LiveData<RequestModel> = MutableLiveData(model)

    private val _buttonEnabled = MutableLiveData(true)
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled

    /** Milliseconds left before the request expires. */
    val expiredTime: LiveData<Long> =
        MutableLiveData(maxOf(0L, model.notification.expires - System.currentTimeMillis()))

    /**
     * A request with expires of 0 or less shows no expiry text. expiredTime above is computed
     * once, when the card is bound: an expiry 10000 ms away gives 10000, and a past one gives 0,
     * never a negative value.
     */
    val isExpiresInTextViewVisible: Boolean = model.notification.expires > 0
    val isPositiveButtonAvailable: Boolean = interaction.positive.isAvailable
    val isNeutralButtonAvailable: Boolean = interaction.neutral.isAvailable
    val isNegativeButtonAvailable: Boolean = interaction.negative.isAvailable

    fun clickUnlock() = parent.requestUnlock(current())

    fun positiveClick() = answer(interaction.positive)

    fun neutralClick() = answer(interaction.neutral)

    fun negativeClick() = answer(interaction.negative)

    private fun answer(action: Interaction.Action) {
        // The buttons are disabled before the action starts, and nothing in this class enables
        // them again.
        _buttonEnabled.value = false
        parent.execute(current(), action)
    }

    /**
     * request is created with a non-null model and is never set again here, so the !! holds.
     */
    private fun current(): RequestModel = request.value!!
}
