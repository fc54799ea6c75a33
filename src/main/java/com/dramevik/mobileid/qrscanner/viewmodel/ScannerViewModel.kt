/*
 * Scanned codes enter through handle, which skips a value equal to the last successful one, asks
 * the registry for a handler, and turns any failure into one with a readable message. Screen state
 * lives in LiveData: the tooltip text and visibility, and the scan indicator state and visibility,
 * set through showTooltip and setIndicatorState.
 */
package com.dramevik.mobileid.qrscanner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.events.Event
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.qrhandler.QrCode
import com.dramevik.mobileid.qrhandler.QrErrorType
import com.dramevik.mobileid.qrhandler.QrHandler
import com.dramevik.qrscanner.R
import com.dramevik.mobileid.qrscanner.indicator.ScanIndicatorView
import com.dortavan.eid.scanner.QrHandlersRegistry

/**
 * State of the scanner screen, and the hand-over of each scanned code to the handler that takes it.
 * The code last handled with success is kept in [cache], so the same code in front of the camera
 * is not handled twice; a handled code is announced on the [eventBus].
 */
class ScannerViewModel(
    private val cache: Cache,
    private val resourcesProvider: ResourcesProvider,
    private val eventBus: EventBus,
    private val qrHandlersRegistry: QrHandlersRegistry
) : ViewModel() {

    /**
     * Text and visibility of one tooltip; visible can only be written from inside the module, so
     * outside code reads isVisible and changes it through showTooltip.
     */
    class TooltipView<T>(initial: T) {
        val value = MutableLiveData(initial)

        internal val visible = MutableLiveData(false)
        val isVisible: LiveData<Boolean> = visible
    }

    /** Sent when a scanned code was handled. */
    data class QrCodeHandledEvent(val code: QrCode) : Event

    val tooltipView = TooltipView("")

    private val _indicatorState = MutableLiveData(ScanIndicatorView.State.SCANNING)
    val indicatorState: LiveData<ScanIndicatorView.State> = _indicatorState

    private val _indicatorVisible = MutableLiveData(true)
    val indicatorVisible: LiveData<Boolean> = _indicatorVisible

    /**
     * An empty message clears the text and also hides the tooltip; any other text shows it.
     */
    fun showTooltip(message: String) {
        tooltipView.value.value = message
        tooltipView.visible.value = message.isNotEmpty()
    }

    fun setIndicatorState(state: ScanIndicatorView.State) {
        _indicatorState.value = state
    }

    suspend fun handle(code: QrCode): QrHandler.HandleResult {
        // Only successes are stored, so a code that failed or was not handled is tried again on
        // the next scan.
        if (cache[LAST_HANDLED_CODE] == code.value) return QrHandler.HandleResult.NotHandled
        val handler = qrHandlersRegistry.handlerFor(code)
            ?: return failure("", QrErrorType.UNSUPPORTED)
        return when (val result = handler.handleIt(code)) {
            is QrHandler.HandleResult.Success -> result.also {
                cache[LAST_HANDLED_CODE] = code.value
                eventBus.send(QrCodeHandledEvent(code))
            }
            is QrHandler.HandleResult.Failure -> failure(result.message, result.type)
            QrHandler.HandleResult.NotHandled -> result
        }
    }

    private fun failure(message: String, type: QrErrorType) = QrHandler.HandleResult.Failure(
        message.ifEmpty {
            resourcesProvider.getString(
                when (type) {
                    QrErrorType.BROKEN_QR -> R.string.qrcode_error_broken
                    QrErrorType.INVALID -> R.string.qrcode_error_invalid
                    QrErrorType.UNSUPPORTED -> R.string.qrcode_error_unsupported
                }
            )
        },
        type
    )

    private companion object {
        const val LAST_HANDLED_CODE = "last_handled_qr_code"
    }
}
