/*
 * Turns transfer progress reports into observable UI state: updateProgress converts a Status into
 * a whole percentage and publishes it to the progress bar, a localized percent label and, at
 * completion, a finishing message.
 */
package com.dramevik.mobileid.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.ui.R

class TransferringViewModel(
    private val resourcesProvider: ResourcesProvider
) : ViewModel() {

    private val log: Logger by com.dramevik.mobileid.common.log.LoggerFactory.invoke()

    private val _progressBar = MutableLiveData<Int>().startWith(0)
    val progressBar: LiveData<Int> = _progressBar

    private val _progressText = MutableLiveData<String>().startWith("")
    val progressText: LiveData<String> = _progressText

    private val _messageText = MutableLiveData<String>().startWith(resourcesProvider.getString(R.string.transferring_message))
    val messageText: LiveData<String> = _messageText

    fun updateProgress(status: Status) {
        // Integer percentage truncated toward zero, e.g. 3 of 8 items gives 300 / 8 = 37;
        // itemsCount must be nonzero or the division throws.
        var itemSent = ((status.itemSent * 100) / status.itemsCount)

        // Clamp the percentage when more items were reported than expected
        if (itemSent > 100) {
            log.d("" + status.itemSent + "" + status.itemsCount + ')')
            itemSent = 100
        }

        log.d("" + itemSent)

        _progressBar.value = itemSent
        // Below 100 only the label changes; reaching 100 clears the label and swaps in the
        // finished message, which later calls below 100 never revert.
        if (itemSent < 100) {
            _progressText.value =
                resourcesProvider.getString(R.string.transferring_percent, itemSent)
        } else {
            _progressText.value = ""
            _messageText.value = resourcesProvider.getString(R.string.transferring_message_finish)
        }
    }

    data class Status(
        val itemSent: Int,
        val itemsCount: Int
    )
}
