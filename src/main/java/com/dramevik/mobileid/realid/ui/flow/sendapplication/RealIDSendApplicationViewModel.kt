/*
 * Backs a screen that lists the documents an application will send and handles the confirm,
 * decline and device-unlock steps. loadDocuments reads scanned documents from the service, adds
 * two fixed labels and publishes the combined list through scannedDocuments. Accept records
 * analytics and emits a one-shot event for the view. The view then reports the unlock outcome
 * through onSuccessfulUnlock or onFailureUnlock. Navigation goes through the delegated
 * DefaultNavigator.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDOperationResult
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RealIDSendApplicationViewModel(
    private val service: DocumentDataService,
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _scannedDocuments = MutableLiveData<List<RealIDScannedDocument>>().startWith(emptyList())

    /**
     * Resolved once, when the view model is built; loadDocuments appends these labels after the
     * scanned entries on every call.
     */
    private val staticSendDocuments = listOf(
        R.string.real_id_driver_license_number,
        R.string.real_id_transaction_id_number
    ).map { resourcesProvider.getString(it) }

    val scannedDocuments: LiveData<List<RealIDScannedDocument>> = _scannedDocuments

    val acceptButtonClickedEvent = MutableLiveData<LiveDataEvent<Unit>>()

    val dmvLogo: Drawable = resourcesProvider.getDrawable(R.drawable.dmv_logo)
    val verifyingParty: String = resourcesProvider.getString(R.string.agency)

    /**
     * Runs on the IO dispatcher, so the result is handed over with postValue rather than setValue.
     * Each call rebuilds the list from scratch: two scanned documents give four entries, with the
     * two static labels last.
     */
    fun loadDocuments() = viewModelScope.launch(Dispatchers.IO) {
        val docs = service.getAllScannedDocuments().map {
            val newName = DocumentInformation.changeNameForOther(it.documentInformation, resourcesProvider)
            RealIDScannedDocument(newName)
        }.toMutableList()

        docs.addAll(staticSendDocuments.map { RealIDScannedDocument(it) })

        _scannedDocuments.postValue(docs)
    }

    /**
     * Launched on the main dispatcher; the flow is finished only after service.clear() returns.
     */
    fun clear() = viewModelScope.launch {
        service.clear()
        navigate(NavigationCommand.FinishFlow)
    }

    /**
     * Records the accept, emits the event, then marks authentication as begun, in that order.
     */
    fun onAcceptButtonClick() {
        realIDAnalyticsEventSender.sendApplication().confirmation().accept()
        acceptButtonClickedEvent.emit()
        realIDAnalyticsEventSender.sendApplication().authentication().begin()
    }

    fun onDeclineButtonClick() {
        realIDAnalyticsEventSender.sendApplication().confirmation().declineDialogShow()
        navigate(NavigationCommand.To(RealIDSendApplicationFragmentDirections.toDeclineDialog()))
    }

    /**
     * Navigation to data transfer is requested before the success result is recorded.
     */
    fun onSuccessfulUnlock() {
        navigate(NavigationCommand.To(RealIDSendApplicationFragmentDirections.toDataTransferFragment()))
        realIDAnalyticsEventSender.sendApplication().authentication().end(RealIDOperationResult.SUCCESS)
    }

    /**
     * Only records the failed authentication and does not navigate.
     */
    fun onFailureUnlock() {
        realIDAnalyticsEventSender.sendApplication().authentication().end(RealIDOperationResult.FAILURE)
    }

}
