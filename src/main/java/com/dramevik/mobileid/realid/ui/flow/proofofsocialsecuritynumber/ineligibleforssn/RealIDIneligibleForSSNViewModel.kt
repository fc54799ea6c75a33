/*
 * Handles the confirmation that a document holder is ineligible for an SSN. It saves the document
 * with a placeholder photo, closes the open analytics events and returns to the requirements
 * screen. onClick launches one coroutine in viewModelScope. That coroutine suspends on the
 * IO-dispatched save, so the analytics calls and navigation follow only after saving returns.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn

import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.BitmapConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegating Navigator to a DefaultNavigator makes navigate() callable here without the class
 * implementing navigation itself.
 */
class RealIDIneligibleForSSNViewModel(
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * The mutable loader is kept private, and observers see it only through the read-only LiveData
     * below.
     */
    private val _isSavingTriggered = LoaderLiveData()
    val isSavingTriggered: LiveData<Boolean> = _isSavingTriggered

    /**
     * If updateDatabase throws, the coroutine ends before both analytics end calls and before
     * navigation.
     */
    fun onClick() = viewModelScope.launch {
        updateDatabase()

        // Both end calls use flowName from the same documentInformation, so the flow event and the
        // scanning event close under one flow name.
        realIDAnalyticsEventSender.flow().end(documentInformation.flowName)

        realIDAnalyticsEventSender.documentScanning()
            .end(
                DocumentScanningEvent(
                    flowName = documentInformation.flowName,
                    documentName = documentInformation.documentName
                )
            )

        navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
    }

    // Stores a placeholder image as the document photo, then saves the document without extracted data.
    private suspend fun updateDatabase() = withContext(Dispatchers.IO) {
        _isSavingTriggered.run {
            // A missing drawable makes bitmap null, so no photo is stored, yet saveDocument below
            // still runs.
            val bitmap = resourcesProvider.getDrawable(R.drawable.no_image)?.toBitmap()
            bitmap?.let {
                val fileName = documentInformation.fileName
                val bitmapConverter = BitmapConverter(it)
                val imageByteArray = bitmapConverter.convertAndScale()

                service.setPhoto(fileName, imageByteArray)
            }
            service.saveDocument(documentInformation, emptyMap(), true)
        }
    }
}
