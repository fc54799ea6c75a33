/*
 * Handles the decline dialog's two buttons, and each one sends its own analytics event.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender

class RealIDSendApplicationDeclineDialogViewModel(
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
) : ViewModel() {

    val onDeclineEvent = MutableLiveData<LiveDataEvent<Unit>>()

    fun onDeclineClick() {
        realIDAnalyticsEventSender.sendApplication().confirmation().decline()
        // Only a decline emits here, so observers of onDeclineEvent never react to cancel.
        onDeclineEvent.emit()
    }

    fun onCancelClick() {
        realIDAnalyticsEventSender.sendApplication().confirmation().declineDialogCancel()
    }
}
