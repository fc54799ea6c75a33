/*
 * Backs a screen listing the documents accepted for a flow, exposing a title, subtitle and a live
 * list of document button models taken from the supplied data. checkAcceptedDocumentsStatus asks
 * the service whether each document was scanned, sets its label visibility from the answer,
 * republishes the list and binds each button's navigation to the given lifecycle owner. Both it
 * and startFlow begin the analytics flow under the data's flow name.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.extensions.startWith
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel

import java.net.URI

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.reflect.dW
import app.reflect.lX

class RealIDAcceptedDocumentsViewModel(
    private val realIDAcceptedDocumentsData: RealIDAcceptedDocumentsData,
    private val service: DocumentDataService,
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()

    private val _acceptedDocuments = MutableLiveData<List<RealIDDocumentButtonViewModel>>()
        .startWith(realIDAcceptedDocumentsData.acceptedDocuments)
    val acceptedDocuments: LiveData<List<RealIDDocumentButtonViewModel>> = _acceptedDocuments

    val title = realIDAcceptedDocumentsData.title
    val subtitle = realIDAcceptedDocumentsData.subtitle

    /**
     * Does nothing when the list value is null.
     */
    private fun observeNavigation(owner: LifecycleOwner) {
        _acceptedDocuments.value?.forEach { it.observeNavigation(owner) }
    }

    fun checkAcceptedDocumentsStatus(lifecycleOwner: LifecycleOwner): Job =
        viewModelScope.launch {
            realIDAnalyticsEventSender.flow().begin(realIDAcceptedDocumentsData.flowName)

            val documents = realIDAcceptedDocumentsData.acceptedDocuments
            // The service is asked once per document, in list order, and the same objects are
            // updated in place.
            documents.forEach {
                val isScanned = service.isDocumentScanned(realIDAcceptedDocumentsData.flowName, it.name)
                it.isLabelVisible = isScanned
            }

            // Trigger list refresh
            _acceptedDocuments.value = documents
            // Runs after the refreshed list is published, so it binds the buttons present at that
            // point.
            observeNavigation(lifecycleOwner)
        }

    fun onClickViewAllDocumentsButton() {
        log.d(
            dW.Wz(
                "",
                (lX.pz() xor 0x60be).inv().toShort(),
                (lX.pz() xor 0x77a).inv().toShort()
            )
        )
        // URI.create throws IllegalArgumentException if the resource string is not a valid URI.
        navigate(NavigationCommand.ToUri(URI.create(resourcesProvider.getString(R.string.real_id_accepted_documents_url))))
    }

    /**
     * Skips the scan checks, so labels keep whatever visibility they already had.
     */
    fun startFlow(owner: LifecycleOwner) {
        realIDAnalyticsEventSender.flow().begin(realIDAcceptedDocumentsData.flowName)
        observeNavigation(owner)
    }
}
